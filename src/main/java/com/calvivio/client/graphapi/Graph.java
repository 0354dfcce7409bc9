/*
 * Placeholder graph value whose JSON form is always an empty object.
 */
package com.calvivio.client.graphapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.LinkedHashMap;

public class Graph implements GraphInter{
    public Graph() {

    }

    @Override
    public String toString() {
        // The LinkedHashMap would keep keys in insertion order, though none are added.
        JSONObject res_ob = new JSONObject(new LinkedHashMap());
        return JSON.toJSONString(res_ob, SerializerFeature.PrettyFormat);
    }
}
