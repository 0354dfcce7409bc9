/*
 * Copies an edge type's schema message into plain fields and nested schema objects, then renders
 * them as pretty-printed JSON. The constructor converts each repeated message list element by
 * element, keeping its order. toString prints each nested object or list and parses that text
 * back, so the output nests JSON values rather than quoted strings, provided the nested toString
 * methods emit JSON.
 */
package com.calvivio.client.graphapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.calvivio.client.graphapi.util.IndexSchema;
import com.calvivio.client.graphapi.util.PartitionSchema;
import com.calvivio.client.graphapi.util.PropertySchema;
import com.calvivio.client.graphapi.util.VertexPairSchema;

import common.Common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class EdgeSchema implements GraphInter {

    int graph_id;
    int edge_type_id;
    String edge_type_name;
    int version;
    String status;

    List<PropertySchema> properties = new ArrayList<>();
    List<VertexPairSchema> vertex_type_pair = new ArrayList<>();
    PartitionSchema partition_schema;
    Boolean rankable;
    String comment;
    List<IndexSchema> indexes = new ArrayList<>();

    public EdgeSchema(Common.EdgeSchemaMsg valueMsg) {
        this.graph_id = valueMsg.getGraphId();
        this.edge_type_id = valueMsg.getEdgeTypeId();
        this.edge_type_name = valueMsg.getEdgeTypeName();
        this.version = valueMsg.getSchemaVersion();
        this.status = valueMsg.getStatus();
        // Always assigned here, so toString can call its toString without a null check.
        this.partition_schema = new PartitionSchema(valueMsg.getPartitionSchema());
        this.rankable = valueMsg.getRankable();
        this.comment = valueMsg.getComment();

        for (Common.PropertyMsg propertyMsg : valueMsg.getPropertiesList()) {
            this.properties.add(new PropertySchema(propertyMsg));
        }

        for(Common.VertexTypePairMsg vMsg : valueMsg.getVertexTypePairList()){
            this.vertex_type_pair.add(new VertexPairSchema(vMsg));
        }

        for(Common.IndexSchemaMsg iMsg : valueMsg.getIndexesList()){
            this.indexes.add(new IndexSchema(iMsg));
        }

    }

    @Override
    public String toString() {
        JSONObject res_ob = new JSONObject(new LinkedHashMap());
        res_ob.put("graph_id", this.graph_id);
        res_ob.put("edge_type_id", this.edge_type_id);
        res_ob.put("edge_type_name", this.edge_type_name);
        res_ob.put("version", this.version);
        res_ob.put("status", this.status);
        // Each nested value is printed with its own toString and parsed back, which relies on that
        // text being valid JSON.
        res_ob.put("partition_schema", JSONObject.parse(this.partition_schema.toString()));
        res_ob.put("rankable", this.rankable);
        res_ob.put("comment", this.comment);
        // List toString wraps the elements' text in brackets separated by commas, so the parse
        // yields an array; an empty list gives [].
        res_ob.put("properties", JSONObject.parse(this.properties.toString()));
        res_ob.put("vertex_type_pair", JSONObject.parse(this.vertex_type_pair.toString()));
        res_ob.put("indexes", JSONObject.parse(this.indexes.toString()));

        return JSON.toJSONString(res_ob, SerializerFeature.PrettyFormat);
    }
}
