/*
 * Renders one result row as tab-separated text. The constructor keeps the row's value array with
 * the headers and the vertex and edge schema arrays of its batch. valueToString passes each column
 * through render, which builds Vertex or Edge objects, using findSchema to look up the schema for
 * their label and falling back to id-only forms when the look-up gives null. Arrays render
 * recursively in brackets.
 */
package com.calvivio.client.util;

import com.calvivio.client.graphapi.Edge;
import com.calvivio.client.graphapi.EdgeSchema;
import com.calvivio.client.graphapi.Vertex;
import com.calvivio.client.graphapi.VertexSchema;

import common.Common;

import java.util.List;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * One result row with the headers of its batch. Vertices and edges are named through the
 * schemas of the graph the query ran on; without a schema for their label only their ids show.
 */
public class GraphRecord {
    /**
     * The same tab joins the header line and the value line, so header columns line up with value
     * columns.
     */
    private static final String SEPARATOR = "\t";

    private final UUID transaction_id;
    private final List<String> headers;
    private final Common.ArrayMsg value;
    /**
     * May be null, in which case findSchema gives null and entities render from their ids alone.
     */
    private final Common.ArrayMsg vertex_schemas;
    private final Common.ArrayMsg edge_schemas;

    public GraphRecord(UUID transaction_id, List<String> headers, Common.ArrayMsg value,
                       Common.ArrayMsg vertex_schemas, Common.ArrayMsg edge_schemas) {
        this.transaction_id = transaction_id;
        this.headers = headers;
        this.value = value;
        this.vertex_schemas = vertex_schemas;
        this.edge_schemas = edge_schemas;
    }

    public Common.ArrayMsg getValue() {
        return value;
    }

    public String headerToString() {
        return String.join(SEPARATOR, headers);
    }

    public String valueToString() {
        return value.getValueList().stream().map(this::render).collect(Collectors.joining(SEPARATOR));
    }

    @Override
    public String toString() {
        return valueToString();
    }

    private String render(Common.ValueMsg valueMsg) {
        switch (valueMsg.getValueCase()) {
            case VALUE_VERTEX:
                Common.VertexMsg vertexMsg = valueMsg.getValueVertex();
                // Matches the schema whose vertex type name equals the vertex id's label; a vertex
                // labelled person takes the schema named person.
                Common.VertexSchemaMsg vertexSchema = findSchema(vertex_schemas, vertexMsg.getVid().getLabel(),
                        v -> v.getValueVertexSchema().getVertexTypeName(), Common.ValueMsg::getValueVertexSchema);
                return vertexSchema == null ? new Vertex(vertexMsg.getVid()).toString() : new Vertex(vertexMsg, vertexSchema).toString();
            case VALUE_EDGE:
                Common.EdgeMsg edgeMsg = valueMsg.getValueEdge();
                Common.EdgeSchemaMsg edgeSchema = findSchema(edge_schemas, edgeMsg.getEid().getLabel(),
                        v -> v.getValueEdgeSchema().getEdgeTypeName(), Common.ValueMsg::getValueEdgeSchema);
                return edgeSchema == null ? new Edge(edgeMsg.getEid()).toString() : new Edge(edgeMsg, edgeSchema).toString();
            case VALUE_VID:
                return new Vertex(valueMsg.getValueVid()).toString();
            case VALUE_EID:
                return new Edge(valueMsg.getValueEid()).toString();
            case VALUE_VERTEX_SCHEMA:
                return new VertexSchema(valueMsg.getValueVertexSchema()).toString();
            case VALUE_EDGE_SCHEMA:
                return new EdgeSchema(valueMsg.getValueEdgeSchema()).toString();
            // Nested arrays recurse through render, so an array of the strings a and b prints as
            // [a, b].
            case VALUE_ARRAY:
                return valueMsg.getValueArray().getValueList().stream().map(this::render)
                        .collect(Collectors.joining(", ", "[", "]"));
            case VALUE_STR:
                // Strings arrive as bytes and are decoded as UTF-8.
                return valueMsg.getValueStr().toStringUtf8();
            default:
                // Any other case prints the first field set on the message, or an empty string
                // when none is set.
                return valueMsg.getAllFields().values().stream().map(String::valueOf).findFirst().orElse("");
        }
    }

    /**
     * Schemas are listed directly or nested inside an array value, as Client's schema look-ups
     * walk them. Gives null when there are no schemas or none has this label.
     */
    private static <T> T findSchema(Common.ArrayMsg schemas, String label,
                                    Function<Common.ValueMsg, String> name, Function<Common.ValueMsg, T> schema) {
        if (schemas == null) {
            return null;
        }
        for (Common.ValueMsg valueMsg : schemas.getValueList()) {
            // An entry holding an array is searched element by element; any other entry is checked
            // itself.
            List<Common.ValueMsg> candidates = valueMsg.hasValueArray() ? valueMsg.getValueArray().getValueList() : List.of(valueMsg);
            for (Common.ValueMsg candidate : candidates) {
                // The first schema whose name matches is returned, so a later entry with the same
                // name is never used.
                if (name.apply(candidate).equals(label)) {
                    return schema.apply(candidate);
                }
            }
        }
        return null;
    }
}
