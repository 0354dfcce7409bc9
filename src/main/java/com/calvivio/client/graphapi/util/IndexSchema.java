/*
 * Wraps an index schema message so it can be printed: the constructor copies the index name and
 * its property names in order, and toString renders both as pretty-printed JSON.
 */
package com.calvivio.client.graphapi.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.calvivio.client.graphapi.GraphInter;

import common.Common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * An index of a vertex or edge type, with the properties it covers in order.
 */
public class IndexSchema implements GraphInter {
    String index_name;
    /**
     * The properties keep the order the message lists them in.
     */
    List<String> property_names = new ArrayList<>();

    public IndexSchema(Common.IndexSchemaMsg valueMsg) {
        this.index_name = valueMsg.getIndexName();
        this.property_names.addAll(valueMsg.getPropertyNamesList());
    }

    @Override
    public String toString() {
        // The LinkedHashMap backing keeps index_name ahead of property_names in the printed JSON.
        JSONObject res_ob = new JSONObject(new LinkedHashMap());
        res_ob.put("index_name", this.index_name);
        res_ob.put("property_names", this.property_names);
        return JSON.toJSONString(res_ob, SerializerFeature.PrettyFormat);
    }
}
