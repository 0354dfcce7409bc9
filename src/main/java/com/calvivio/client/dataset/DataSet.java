/*
 * Turns msgpack-encoded result batches into protobuf DataSetMsg messages. read_from_buf splits the
 * top-level array into a header list and rows, each row being a value array plus a count. It
 * converts every value through get_value, which follows tagged maps down into the vertex, edge,
 * id, path and array helpers. The type id to name map given to the constructor is shared state:
 * the first batch fills it from its last row, and get_vid and get_eid later read labels from it.
 * So the first batch has to be decoded with a map before any other batch using that map.
 */
package com.calvivio.client.dataset;

import com.google.protobuf.ByteString;

import common.Common;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;
import org.msgpack.value.StringValue;
import org.msgpack.value.Value;
import org.msgpack.value.ValueFactory;

public class DataSet {
    /**
     * Supplied by the caller and written to while the first batch is decoded, so it has to be a
     * mutable map. Later batches only read it.
     */
    private Map<Long, String> id_name_map = null;

    public DataSet(Map<Long, String> id_name_map) {
        this.id_name_map = id_name_map;
    }

    /**
     * Expected layout is [header array, rows array], with each row as [value array, count]. With
     * first_batch set, the last row is a schema row, not data.
     */
    public Common.DataSetMsg read_from_buf(byte[] buf, boolean first_batch) {
        try {
            // decode buf from msgpack format
            MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(buf);
            Value v = unpacker.unpackValue();
            List<Value> list = v.asArrayValue().list();

            // Build the DataSetMsg object
            Common.DataSetMsg.Builder builder = Common.DataSetMsg.newBuilder();

            // get header
            List<String> column_names = list.get(0)
                    .asArrayValue()
                    .list().stream()
                    .map(x -> x.toString()) // TODO: concat _ and digit
                    .collect(Collectors.toList());
            builder.addAllHeader(column_names);

            // get rows
            List<Value> rows = list.get(1).asArrayValue().list();

            if (first_batch) {
                // the last row of the first batch holds the type id -> name schema
                Value schema_row = rows.get(rows.size() -1);
                List<Value> row = schema_row.asArrayValue().list().get(0).asArrayValue().list();
                // When there is no Vector key, the server's text under String becomes the
                // exception message. Otherwise a generic message is used.
                if (row.get(0).asMapValue().map().get(ValueFactory.newString("Vector"))==null) {
                    if (row.get(0).asMapValue().map().get(ValueFactory.newString("String"))!=null) {
                        StringValue msgpack_str = row
                                .get(0).asMapValue().map().get(ValueFactory.newString("String")).asStringValue();
                        throw new RuntimeException(msgpack_str.toString());
                    } else {
                        throw new RuntimeException("Unhandled exception!");
                    }
                }
                List<Value> id_list = row
                        .get(0).asMapValue().map().get(ValueFactory.newString("Vector")).asArrayValue().list();
                List<Value> name_list = row
                        .get(1).asMapValue().map().get(ValueFactory.newString("Vector")).asArrayValue().list();

                // Ids and names pair up by position, with each id under UInt32 and each name under
                // String. For example, ids [{UInt32: 3}] and names [{String: person}] put 3 ->
                // person. A repeated id keeps the last name.
                for (int i = 0; i < id_list.size(); i++) {
                    this.id_name_map.put(
                            id_list.get(i).asMapValue().map().get(ValueFactory.newString("UInt32")).asIntegerValue().asLong(),
                            name_list.get(i).asMapValue().map().get(ValueFactory.newString("String")).asStringValue().toString()
                    );
                }

            }

            // One-element array because the lambda cannot change a local int. It counts rows so
            // the schema row can be skipped.
            int[] row_index = {0};
            // get row_datas
            rows.forEach(x -> {
                // With three rows the counter reads 0, 1, 2, so only index 2, the schema row,
                // returns early. On later batches every row is data.
                if (first_batch && row_index[0]++ == rows.size() - 1) {
                    return;
                }
                List<Value> row = x.asArrayValue().list();
                List<Value> row_objs = row.get(0).asArrayValue().list();
                Common.ArrayMsg.Builder array_builder = Common.ArrayMsg.newBuilder();

                row_objs.forEach(y -> array_builder.addValue(get_value(y)));
                builder.addRow(array_builder.build());
                // The count is added in step with its row, so row i and count i of the message
                // belong together.
                builder.addCount(row.get(1).asIntegerValue().asInt());

            });
            return builder.build();

        } catch (Exception e) {
            // The trace goes to stderr before the rethrow. Checked errors from the unpacker are
            // wrapped, while runtime exceptions keep their type.
            e.printStackTrace();
            // The caller gets the reason, a server error in the first batch included.
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    /**
     * Vertex id layout: element 0 is a one-entry map naming the id kind (IntId or FixedStringId)
     * with its value, and element 3 is the type id looked up in id_name_map for the label.
     * Elements 1 and 2 are not read.
     */
    public Common.VidMsg get_vid(Value v) {
        Common.VidMsg.Builder vid_builder = Common.VidMsg.newBuilder();

        List<Value> vid = v.asArrayValue().list();

        // The label is set inside the loop, once per map entry, even for an unknown id kind, which
        // leaves only the id unset.
        vid.get(0).asMapValue().map().forEach(
                (k1,v2) -> {
                    switch (k1.asStringValue().toString()) {
                        case "IntId":
                            vid_builder.setIdInt(v2.asIntegerValue().asLong());
                            break;
                        case "FixedStringId": // TODO: need to double check if A or U
                            // Fixed-string ids are copied as raw bytes with no charset decoding.
                            vid_builder.setIdStr(ByteString.copyFrom(v2.asStringValue().asByteArray()));
                            break;
                        default:
                            System.out.println("invalid id type ==> " + k1.asStringValue().toString());
                    }
                    Long type_id = vid.get(3).asIntegerValue().asLong();
                    vid_builder.setLabel(id_name_map.get(type_id));
                }
        );

        return vid_builder.build();
    }

    /**
     * Edge id layout is [source vid, destination vid, edge type id], with the type id resolved to
     * a label through id_name_map.
     */
    public Common.EidMsg get_eid(Value v) {
        Common.EidMsg.Builder eid_builder = Common.EidMsg.newBuilder();
        List<Value> eid = v.asArrayValue().list();

        eid_builder.setSrcVid(get_vid(eid.get(0)));
        eid_builder.setDstVid(get_vid(eid.get(1)));
        Long type_id = eid.get(2).asIntegerValue().asLong();
        eid_builder.setLabel(id_name_map.get(type_id));
        return eid_builder.build();
    }

    /**
     * Vertex layout is [vid, property array].
     */
    public Common.VertexMsg get_vertex(Value v) {
        Common.VertexMsg.Builder vertex_builder = Common.VertexMsg.newBuilder();

        // get vid
        Value vid = v.asArrayValue().list().get(0);
        vertex_builder.setVid(get_vid(vid));

        // get properties
        List<Value> props = v.asArrayValue().list().get(1).asArrayValue().list();

        for(int index = 0; index < props.size(); index++) {
            // Indexed inserts with indexes counting up from 0 always land at the end, so property
            // order matches the source.
            vertex_builder.addProperties(index, get_value(props.get(index)));
        }
        return vertex_builder.build();
    }

    /**
     * Edge layout is [edge id, property array]. Properties are appended in order.
     */
    public Common.EdgeMsg get_edge(Value v) {
        List<Value> edge = v.asArrayValue().list();

        Common.EdgeMsg.Builder edge_builder = Common.EdgeMsg.newBuilder();

        // get Eid
        edge_builder.setEid(get_eid(edge.get(0)));

        // get property list
        List<Value> props = edge.get(1).asArrayValue().list();
        for(int index = 0; index < props.size(); index++) {
            edge_builder.addProperties(get_value(props.get(index)));
        }

        return edge_builder.build();
    }

    /**
     * Path layout is [source vid, steps], with each step as [edge id, destination vid]. The steps
     * become SubPathMsg entries in the same order.
     */
    public Common.PathMsg get_path(Value v) {
        Common.PathMsg.Builder path_builder = Common.PathMsg.newBuilder();

        List<Value> path = v.asArrayValue().list();

        Common.VidMsg vid = get_vid(path.get(0));

        path_builder.setSrcVid(vid);

        List<Value> sub_paths = path.get(1).asArrayValue().list();

        for(int index = 0; index < sub_paths.size(); index ++) {
            List<Value> sub_path = sub_paths.get(index).asArrayValue().list();
            Common.SubPathMsg.Builder sub_path_builder =
                    Common.SubPathMsg.newBuilder();
            Common.EidMsg eid = get_eid(sub_path.get(0));
            Common.VidMsg dst_vid = get_vid(sub_path.get(1));
            sub_path_builder.setEid(eid);
            sub_path_builder.setDstVid(dst_vid);
            path_builder.addSubPaths(sub_path_builder.build());
        }
        return path_builder.build();
    }

    /**
     * Layout is [path, property array]. The properties are decoded as an ArrayMsg and then copied
     * over as its value list.
     */
    public Common.PathWithProMsg get_path_with_propmsg(Value v) {
        Common.PathWithProMsg.Builder path_with_pro_builder = Common.PathWithProMsg.newBuilder();
        List<Value> path_with_pro = v.asArrayValue().list();
        Common.PathMsg path = get_path(path_with_pro.get(0));
        Common.ArrayMsg props = get_array_msg(path_with_pro.get(1));
        path_with_pro_builder.setPath(path);
        path_with_pro_builder.addAllProperties(props.getValueList());
        return path_with_pro_builder.build();
    }

    public Common.ArrayMsg get_array_msg(Value v) {
        Common.ArrayMsg.Builder array_builder =
                Common.ArrayMsg.newBuilder();
        List<Value> list = v.asArrayValue().list();
        for(int index = 0; index < list.size(); index ++) {
            array_builder.addValue(get_value(list.get(index)));
        }
        return array_builder.build();
    }


    /**
     * Plain msgpack types map straight to a field. A map is a tagged value whose key names the
     * type and whose value holds the payload, decoded by recursing into the helpers above.
     */
    public Common.ValueMsg get_value(Value v) {
        Common.ValueMsg.Builder builder =
                Common.ValueMsg.newBuilder();
        // Nil and extension values fall to the default branch and yield an empty ValueMsg.
        switch (v.getValueType()) {
            case BOOLEAN:
                builder.setValueBool(v.asBooleanValue().getBoolean());
                break;
            case INTEGER:
                builder.setValueI64(v.asIntegerValue().asLong());
                break;
            case FLOAT:
                builder.setValueDouble(v.asFloatValue().toDouble());
                break;
            case BINARY:
                builder.setValueStr(ByteString.copyFromUtf8(""));
                break;
            case STRING:
                // TODO: do it later
                builder.setValueStr(ByteString.copyFromUtf8(""));
                break;
            case ARRAY:
                Common.ArrayMsg.Builder array_builder =
                        Common.ArrayMsg.newBuilder();
                List<Value> list = v.asArrayValue().list();
                for(int index = 0; index < list.size(); index ++) {
                    array_builder.addValue(get_value(list.get(index)));
                }
                builder.setValueArray(array_builder.build());
                break;
            case MAP:
                Map<Value, Value> map = v.asMapValue().map();
                // Every entry writes into the same builder, so a one-entry map sets at most one
                // field.
                map.forEach((k,v1) -> {
                    // FIXME: there is still a bug. value of map is map?
                    switch (k.asStringValue().toString()) {
                        case "Boolean":
                            builder.setValueBool(v1.asBooleanValue().getBoolean());
                            break;
                        case "Int32":
                            builder.setValueI32(v1.asIntegerValue().asInt());
                            break;
                        case "Int64":
                            builder.setValueI64(v1.asIntegerValue().asLong());
                            break;
                        // Example: 4294967295 cast to int becomes -1, and reading it back as
                        // unsigned gives 4294967295 again.
                        case "UInt32":
                            // Unsigned values keep their bits in the signed field.
                            builder.setValueU32((int) v1.asIntegerValue().asLong());
                            break;
                        case "Double":
                        case "Float":
                            builder.setValueDouble(v1.asFloatValue().toDouble());
                            break;
                        case "Array":
                        case "Vector":
                            Common.ArrayMsg.Builder array_builder1 =
                                    Common.ArrayMsg.newBuilder();
                            List<Value> list1 = v1.asArrayValue().list();
                            for(int index = 0; index < list1.size(); index ++) {
                                array_builder1.addValue(get_value(list1.get(index)));
                            }
                            builder.setValueArray(array_builder1.build());
                            break;
                        case "VertexKey":  // TODO: need to double check again
                            builder.setValueVid(get_vid(v1));
                            break;
                        case "EdgeKey": // TODO: need to double check again
                            builder.setValueEid(get_eid(v1));
                            break;
                        case "Edge": // TODO: need to double check again
                            builder.setValueEdge(get_edge(v1));
                            break;
                        case "Path":
                            builder.setValuePath(get_path(v1));
                            break;
                        case "PathWithProperty":
                            builder.setValuePathWithProperty(get_path_with_propmsg(v1));
                            break;
                        // Time kinds and UInt64 go through BigInteger so that values above
                        // Long.MAX_VALUE do not fail in asLong. longValue keeps the low 64 bits,
                        // so 2^64 - 1 is stored as -1.
                        case "Timestamp":
                        case "Date":
                        case "Time":
                        case "DateTime":
                        case "UInt64":
                            builder.setValueU64(v1.asIntegerValue().asBigInteger().longValue());
                            break;
                        case "Json":
                            // Stored as the msgpack value's toString text, encoded with the
                            // platform default charset.
                            builder.setValueStr(
                                    ByteString.copyFrom(v1.toString().getBytes())
                            );
                            break;
                        case "Blob":
                            // asRawValue accepts either a msgpack string or binary, and its bytes
                            // are copied as they are.
                            builder.setValueStr(
                                    ByteString.copyFrom(v1.asRawValue().asByteArray())
                            );
                            break;
                        case "Uuid":
                        case "Text":
                        case "String":
                            // Uuid and Text are read as msgpack strings and stored as their bytes,
                            // like String.
                            builder.setValueStr(ByteString.copyFrom(v1.asStringValue().asByteArray()));
                            break;
                        case "Vertex":
                            builder.setValueVertex(get_vertex(v1));
                            break;
                        case "BigDecimal":
                            // BigDecimal travels as a string and is kept as its text bytes, with
                            // no numeric conversion.
                            builder.setValueStr(
                                    ByteString.copyFrom(v1.asStringValue().asByteArray())
                            );
                            break;
                        default:
                            // An unknown tag is only printed, so that entry sets no field.
                            System.out.println("invalid map key type ==> " + k.asStringValue().toString());
                    }
                });
                break;
            default:
                System.out.println("invalid valid type ==> " + v.getValueType());
        }
        return builder.build();
    }

}
