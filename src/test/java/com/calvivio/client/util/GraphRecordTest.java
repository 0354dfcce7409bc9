/*
 * Builds a vertex value, an edge value and schemas for their types as protobuf messages, passes
 * them to GraphRecord, and checks its tab-joined header and its JSON-like text. The first test
 * gives the vertex schema wrapped inside an array value and the edge schema directly, and expects
 * property names and values in the text. The second expects no schemas and a schema for another
 * type to give the same text, with labels but empty property lists.
 */
package com.calvivio.client.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.ByteString;

import common.Common;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class GraphRecordTest {
    /**
     * Both vertices carry the label person, which is the type name VERTEX_SCHEMA uses.
     */
    private static final Common.VidMsg ALICE = Common.VidMsg.newBuilder().setIdInt(1).setLabel("person").build();
    private static final Common.VidMsg BOB = Common.VidMsg.newBuilder().setIdInt(2).setLabel("person").build();

    private static Common.ValueMsg str(String text) {
        return Common.ValueMsg.newBuilder().setValueStr(ByteString.copyFromUtf8(text)).build();
    }

    private static Common.PropertyMsg property(String name) {
        return Common.PropertyMsg.newBuilder().setPropertyName(name).build();
    }

    private static Common.ArrayMsg row(Common.ValueMsg... values) {
        return Common.ArrayMsg.newBuilder().addAllValue(List.of(values)).build();
    }

    /**
     * A vertex with one property value but no property name; the test expects the name to come
     * from VERTEX_SCHEMA.
     */
    private static final Common.ValueMsg VERTEX = Common.ValueMsg.newBuilder().setValueVertex(
            Common.VertexMsg.newBuilder().setVid(ALICE).addProperties(str("Alice"))).build();
    /**
     * An edge labeled knows from ALICE to BOB whose one property is the integer 2015, which the
     * first test expects in the text as the quoted string "2015".
     */
    private static final Common.ValueMsg EDGE = Common.ValueMsg.newBuilder().setValueEdge(Common.EdgeMsg.newBuilder()
            .setEid(Common.EidMsg.newBuilder().setSrcVid(ALICE).setDstVid(BOB).setLabel("knows"))
            .addProperties(Common.ValueMsg.newBuilder().setValueI64(2015))).build();
    private static final Common.ValueMsg VERTEX_SCHEMA = Common.ValueMsg.newBuilder().setValueVertexSchema(
            Common.VertexSchemaMsg.newBuilder().setVertexTypeName("person").addProperties(property("name"))).build();
    private static final Common.ValueMsg EDGE_SCHEMA = Common.ValueMsg.newBuilder().setValueEdgeSchema(
            Common.EdgeSchemaMsg.newBuilder().setEdgeTypeName("knows").addProperties(property("since"))).build();

    @Test
    void verticesAndEdgesTakeTheirPropertyNamesFromDirectOrNestedSchemas() {
        // Wraps the vertex schema in an array value, so the test covers a schema found one level
        // down rather than directly in the row.
        Common.ValueMsg nested = Common.ValueMsg.newBuilder().setValueArray(row(VERTEX_SCHEMA)).build();
        GraphRecord record = new GraphRecord(UUID.randomUUID(), List.of("a", "e"), row(VERTEX, EDGE),
                row(nested), row(EDGE_SCHEMA));
        assertEquals("a\te", record.headerToString());
        String text = record.toString();
        assertTrue(text.contains("\"property_name\":\"name\"") && text.contains("\"value\":\"Alice\""), text);
        assertTrue(text.contains("\"property_name\":\"since\"") && text.contains("\"value\":\"2015\""), text);
        // The test expects toString and valueToString to give identical text.
        assertEquals(text, record.valueToString());
    }

    @Test
    void withoutASchemaOnlyTheIdsShow() {
        // A vertex schema for city, a type that neither value carries, with no properties.
        Common.ValueMsg otherSchema = Common.ValueMsg.newBuilder().setValueVertexSchema(
                Common.VertexSchemaMsg.newBuilder().setVertexTypeName("city")).build();
        String noSchemas = new GraphRecord(UUID.randomUUID(), List.of("a"), row(VERTEX, EDGE), null, null).toString();
        // The same values with a non-matching schema and an empty row; the test expects the same
        // output as with null schemas.
        String noEntry = new GraphRecord(UUID.randomUUID(), List.of("a"), row(VERTEX, EDGE), row(otherSchema), row()).toString();
        assertEquals(noSchemas, noEntry);
        assertTrue(noSchemas.contains("\"label\":\"person\"") && noSchemas.contains("\"label\":\"knows\""), noSchemas);
        // Counts occurrences of an empty properties list. The limit -1 keeps trailing empty
        // pieces, so text with two matches splits into three pieces, and 3 - 1 = 2: one list for
        // the vertex and one for the edge.
        assertEquals(2, noSchemas.split("\"properties\":\\[\\]", -1).length - 1, noSchemas);
    }
}
