/*
 * Turns a partition schema message into an object whose toString prints its partition count as a
 * pretty-printed JSON object.
 */
package com.calvivio.client.graphapi.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.calvivio.client.graphapi.GraphInter;

import common.Common;

import java.util.LinkedHashMap;

/**
 * How a vertex or edge type is partitioned.
 */
public class PartitionSchema implements GraphInter {
    int partition_num;

    public PartitionSchema(Common.PartitionSchemaMsg valueMsg) {
        this.partition_num = valueMsg.getPartitionNum();
    }

    @Override
    public String toString() {
        // Backed by a LinkedHashMap so keys print in the order they are put.
        JSONObject res_ob = new JSONObject(new LinkedHashMap());
        res_ob.put("partition_num", this.partition_num);
        return JSON.toJSONString(res_ob, SerializerFeature.PrettyFormat);
    }
}
