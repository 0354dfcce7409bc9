/*
 * Builds a client-side edge from protobuf messages and renders it as pretty-printed JSON. A full
 * edge pairs each value with a property name taken by position from the edge schema. A bare edge
 * id gives an edge with endpoints, label and rank but no properties.
 */
package com.calvivio.client.graphapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import common.Common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Edge implements GraphInter {
    String src_id_str;
    long src_id_int;
    String src_label;
    String dst_id_str;
    long dst_id_int;
    String dst_label;

    String label;
    long rank;

    List<Property> properties = new ArrayList<>();

    public Edge(Common.EdgeMsg valueMsg, Common.EdgeSchemaMsg schemaMsg) {
        this.src_id_str = valueMsg.getEid().getSrcVid().getIdStr().toStringUtf8();
        this.src_id_int = valueMsg.getEid().getSrcVid().getIdInt();
        this.src_label = valueMsg.getEid().getSrcVid().getLabel();

        this.dst_id_str = valueMsg.getEid().getDstVid().getIdStr().toStringUtf8();
        this.dst_id_int = valueMsg.getEid().getDstVid().getIdInt();
        this.dst_label = valueMsg.getEid().getDstVid().getLabel();

        this.label = valueMsg.getEid().getLabel();
        this.rank = valueMsg.getEid().getRank();

        // The i-th value is named by the i-th schema property, so the schema must list at least as
        // many properties as the edge has values, in the same order.
        int property_index = 0;
        for (Common.ValueMsg msg : valueMsg.getPropertiesList()) {
            String property_name = schemaMsg.getProperties(property_index).getPropertyName();
            this.properties.add(new Property(property_name, msg));
            property_index++;
        }
    }

    public Edge(Common.EidMsg valueMsg) {
        this.src_id_str = valueMsg.getSrcVid().getIdStr().toStringUtf8();
        this.src_id_int = valueMsg.getSrcVid().getIdInt();
        this.src_label = valueMsg.getSrcVid().getLabel();

        this.dst_id_str = valueMsg.getDstVid().getIdStr().toStringUtf8();
        this.dst_id_int = valueMsg.getDstVid().getIdInt();
        this.dst_label = valueMsg.getDstVid().getLabel();

        this.label = valueMsg.getLabel();
        this.rank = valueMsg.getRank();
    }

    public List<Property> getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        // A LinkedHashMap backing keeps the keys in insertion order in the output.
        JSONObject res_ob = new JSONObject(new LinkedHashMap());
        res_ob.put("src_id_str", this.src_id_str);
        res_ob.put("dst_id_str", this.dst_id_str);
        res_ob.put("label", this.label);
        res_ob.put("rank", this.rank);
        // The list's toString joins each property's JSON text inside brackets, as [{...}, {...}],
        // which parses back into a JSON array; an edge with no properties gives [].
        res_ob.put("properties", JSONObject.parse(this.properties.toString()));

        return JSON.toJSONString(res_ob, SerializerFeature.PrettyFormat);
    }
}
