/*
 * Builds a client-side vertex from protobuf messages and renders it as pretty-printed JSON with
 * its id, label and named properties. A bare vertex id gives a vertex without properties.
 */
package com.calvivio.client.graphapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import common.Common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Vertex implements GraphInter {
    String id_str;
    long id_int;
    String label;

    List<Property> properties = new ArrayList<>();


    public Vertex(Common.VertexMsg valueMsg, Common.VertexSchemaMsg schemaMsg) {
        this.id_str = valueMsg.getVid().getIdStr().toStringUtf8();
        this.id_int = valueMsg.getVid().getIdInt();
        this.label = valueMsg.getVid().getLabel();
        // Names come from the schema by position, so the schema must list at least as many
        // properties as the vertex has values, in the same order.
        int property_index = 0;
        for (Common.ValueMsg msg : valueMsg.getPropertiesList()) {
            String property_name = schemaMsg.getProperties(property_index).getPropertyName();
            this.properties.add(new Property(property_name, msg));
            property_index++;
        }
    }

    public Vertex(Common.VidMsg valueMsg) {
        this.id_str = valueMsg.getIdStr().toStringUtf8();
        this.id_int = valueMsg.getIdInt();
        this.label = valueMsg.getLabel();
    }


    public List<Property> getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        JSONObject res_ob = new JSONObject(new LinkedHashMap());
        res_ob.put("id_str", this.id_str);
        res_ob.put("id_int", this.id_int);
        res_ob.put("label", this.label);
        // Embeds the properties as a JSON array by parsing the list's bracketed text; an empty
        // list gives [].
        res_ob.put("properties", JSONObject.parse(this.properties.toString()));
        return JSON.toJSONString(res_ob, SerializerFeature.PrettyFormat);
    }
}
