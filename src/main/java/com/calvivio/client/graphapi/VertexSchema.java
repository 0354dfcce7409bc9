/*
 * Copies a vertex type's schema message, including key type and length, into plain fields and
 * nested schema objects, and renders them as pretty-printed JSON. The constructor converts the
 * repeated property and index messages in order. toString prints each nested object or list and
 * parses that text back, so the result nests JSON values, provided the nested toString methods
 * emit JSON.
 */
package com.calvivio.client.graphapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.calvivio.client.graphapi.util.IndexSchema;
import com.calvivio.client.graphapi.util.PartitionSchema;
import com.calvivio.client.graphapi.util.PropertySchema;

import common.Common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class VertexSchema implements GraphInter{

    int graph_id;
    int vertex_type_id;
    String vertex_typeName;

    int version;
    String status;
    String key_type;
    int key_length;

    List<PropertySchema> properties = new ArrayList<>();
    PartitionSchema partition_schema;
    Boolean rankable;
    String comment;

    List<IndexSchema> indexes = new ArrayList<>();

    public VertexSchema(Common.VertexSchemaMsg valueMsg) {
        this.graph_id = valueMsg.getGraphId();
        this.vertex_type_id = valueMsg.getVertexTypeId();
        this.vertex_typeName = valueMsg.getVertexTypeName();
        this.version = valueMsg.getSchemaVersion();
        this.status = valueMsg.getStatus();
        this.key_type = valueMsg.getKeyType();
        this.key_length = valueMsg.getKeyLength();
        // Always assigned here, so toString can call its toString without a null check.
        this.partition_schema = new PartitionSchema(valueMsg.getPartitionSchema());
        this.rankable = valueMsg.getRankable();
        this.comment = valueMsg.getComment();

        for(Common.PropertyMsg propertyMsg : valueMsg.getPropertiesList()){
            this.properties.add(new PropertySchema(propertyMsg));
        }

        for(Common.IndexSchemaMsg iMsg : valueMsg.getIndexesList()){
            this.indexes.add(new IndexSchema(iMsg));
        }

    }

    @Override
    public String toString() {
        JSONObject res_ob = new JSONObject(new LinkedHashMap());
        res_ob.put("graph_id", this.graph_id);
        res_ob.put("vertex_type_id", this.vertex_type_id);
        res_ob.put("vertex_typeName", this.vertex_typeName);
        res_ob.put("version", this.version);
        res_ob.put("status", this.status);
        res_ob.put("key_type", this.key_type);
        res_ob.put("key_length", this.key_length);
        res_ob.put("partition_schema", JSONObject.parse(this.partition_schema.toString()));
        res_ob.put("rankable", this.rankable);
        res_ob.put("comment", this.comment);
        // The list toString wraps its elements' text in brackets with commas, so the parse yields
        // a JSON array; an empty list gives [].
        res_ob.put("properties", JSONObject.parse(this.properties.toString()));
        res_ob.put("indexes", JSONObject.parse(this.indexes.toString()));

        // PrettyFormat indents the output, and the keys appear in the order they were put because
        // of the LinkedHashMap backing.
        return JSON.toJSONString(res_ob, SerializerFeature.PrettyFormat);
    }
}
