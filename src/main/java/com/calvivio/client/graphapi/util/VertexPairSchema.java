/*
 * Copies the source and destination vertex type names that an edge type joins, and prints them as
 * pretty-printed JSON, source first.
 */
package com.calvivio.client.graphapi.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.calvivio.client.graphapi.GraphInter;

import common.Common;

import java.util.LinkedHashMap;

/**
 * The source and destination vertex types that an edge type joins.
 */
public class VertexPairSchema implements GraphInter {
    String src_vertex_type_name;
    String dst_vertex_type_name;

    public VertexPairSchema(Common.VertexTypePairMsg valueMsg) {
        this.src_vertex_type_name = valueMsg.getSrcVertexTypeName();
        this.dst_vertex_type_name = valueMsg.getDstVertexTypeName();
    }

    @Override
    public String toString() {
        // Insertion order of the LinkedHashMap puts src_vertex_type_name before
        // dst_vertex_type_name in the output.
        JSONObject res_ob = new JSONObject(new LinkedHashMap());
        res_ob.put("src_vertex_type_name", this.src_vertex_type_name);
        res_ob.put("dst_vertex_type_name", this.dst_vertex_type_name);
        return JSON.toJSONString(res_ob, SerializerFeature.PrettyFormat);
    }
}
