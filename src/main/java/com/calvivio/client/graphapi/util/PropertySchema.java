/*
 * Keeps the name of one property from a property message and prints it as a pretty-printed JSON
 * object with a single property_name key.
 */
package com.calvivio.client.graphapi.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.calvivio.client.graphapi.GraphInter;

import common.Common;

import java.util.LinkedHashMap;

/**
 * One property of a vertex or edge type, as listed in its schema.
 */
public class PropertySchema implements GraphInter {
    String property_name;

    /**
     * Only the property name is read from the message.
     */
    public PropertySchema(Common.PropertyMsg valueMsg) {
        this.property_name = valueMsg.getPropertyName();
    }

    @Override
    public String toString() {
        JSONObject res_ob = new JSONObject(new LinkedHashMap());
        res_ob.put("property_name", this.property_name);
        return JSON.toJSONString(res_ob, SerializerFeature.PrettyFormat);
    }
}
