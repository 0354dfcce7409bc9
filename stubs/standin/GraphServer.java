package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.protobuf.ByteString;

import common.Common;

import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;
import org.msgpack.value.Value;
import org.msgpack.value.ValueFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import query.Query.ClientRequest;
import query.Query.ClientResponse;
import query.Query.CloseRequest;
import query.Query.CloseResponse;
import query.Query.ComputeNode;
import query.Query.LoginRequest;
import query.Query.LoginResponse;
import query.Query.SetGraphRequest;
import query.Query.SetGraphResponse;
import query.QueryServiceGrpc;

/**
 * A stand-in for the graph database server, for tests and tries on this machine: it is no
 * database. It serves query.QueryService in plaintext on loopback, holds the users and the small
 * graphs of a JSON data file (stubs/graphs.json), and answers login, set graph, close query and
 * the few statements below from that data, paged by each request's number_result.
 * DESC GRAPH g ALL, DESC VERTEX t and DESC EDGE t answer as DataSetMsg rows; MATCH (x:t) RETURN x
 * and MATCH (a)-[e:t]->(b) RETURN e answer as msgpack batches.
 *
 * Start: java -cp target/test-classes:target/calvivio-client.jar standin.GraphServer
 * stubs/graphs.json PORT [PORT...]
 */
public class GraphServer extends QueryServiceGrpc.QueryServiceImplBase {
    private static final Logger logger = LoggerFactory.getLogger(GraphServer.class);
    private static final String DEFAULT_GRAPH_NAME = "default_graph_0";
    private static final int FLAGS = Pattern.CASE_INSENSITIVE;
    private static final Pattern DESC_GRAPH = Pattern.compile("DESC\\s+GRAPH\\s+(\\w+)\\s+ALL", FLAGS);
    private static final Pattern DESC_TYPE = Pattern.compile("DESC\\s+(VERTEX|EDGE)\\s+(\\w+)", FLAGS);
    private static final Pattern MATCH_VERTEX =
            Pattern.compile("MATCH\\s*\\(\\s*(\\w+)\\s*:\\s*(\\w+)\\s*\\)\\s*RETURN\\s+\\1", FLAGS);
    private static final Pattern MATCH_EDGE = Pattern.compile(
            "MATCH\\s*\\(\\s*\\w*\\s*\\)\\s*-\\s*\\[\\s*(\\w+)\\s*:\\s*(\\w+)\\s*\\]\\s*->\\s*\\(\\s*\\w*\\s*\\)\\s*RETURN\\s+\\1", FLAGS);

    private final JSONObject users;
    private final Map<String, JSONObject> graphs = new LinkedHashMap<>();
    // session id -> name of the graph the session is on
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    // transaction id -> the rows of its query still to send
    private final Map<String, Cursor> cursors = new ConcurrentHashMap<>();
    private final List<Server> servers = new ArrayList<>();
    private final List<String> addresses = new ArrayList<>();

    private GraphServer(JSONObject data) {
        users = data.getJSONObject("users");
        for (JSONObject graph : data.getJSONArray("graphs").toJavaList(JSONObject.class)) {
            graphs.put(graph.getString("name"), graph);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: GraphServer DATA_FILE PORT [PORT...]");
            System.exit(2);
        }
        int[] ports = Arrays.stream(args, 1, args.length).mapToInt(Integer::parseInt).toArray();
        GraphServer server = start(args[0], ports);
        logger.info("Graph server stand-in listening on {}", server.getAddresses());
        server.servers.get(0).awaitTermination();
    }

    /** Serves the graphs of dataFile on each port (0 picks a free one), all as one cluster. */
    public static GraphServer start(String dataFile, int... ports) throws IOException {
        GraphServer graphServer = new GraphServer(JSON.parseObject(
                new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)));
        for (int port : ports) {
            Server server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
                    .addService(graphServer).build().start();
            graphServer.servers.add(server);
            graphServer.addresses.add("127.0.0.1:" + server.getPort());
        }
        return graphServer;
    }

    public List<String> getAddresses() {
        return addresses;
    }

    /** Queries whose cursor is still open: not yet fetched to the end, nor broken off. */
    public int openCursors() {
        return cursors.size();
    }

    public void stop() {
        servers.forEach(Server::shutdownNow);
    }

    @Override
    public void login(LoginRequest request, StreamObserver<LoginResponse> responseObserver) {
        LoginResponse.Builder response = LoginResponse.newBuilder();
        if (!request.getPassword().equals(users.getString(request.getUserid()))) {
            // A refused user still gets a session id: that is how the client tells it from a bad graph.
            response.setSessionId(UUID.randomUUID().toString());
        } else if (request.getQueryNode()) {
            response.setSuccess(true);
            addresses.forEach(address -> response.addNodes(ComputeNode.newBuilder().setAddress(address)));
        } else {
            String graph_name = request.getGraphName().isEmpty() ? DEFAULT_GRAPH_NAME : request.getGraphName();
            JSONObject graph = graphs.get(graph_name);
            if (graph != null) {
                String session_id = UUID.randomUUID().toString();
                sessions.put(session_id, graph_name);
                response.setSuccess(true).setSessionId(session_id)
                        .setGraphId(graph.getIntValue("id")).setGraphName(graph_name);
            }
        }
        reply(responseObserver, response.build());
    }

    @Override
    public void setGraph(SetGraphRequest request, StreamObserver<SetGraphResponse> responseObserver) {
        SetGraphResponse.Builder response = SetGraphResponse.newBuilder();
        JSONObject graph = graphs.get(request.getGraphName());
        if (graph != null && sessions.replace(request.getSessionId(), request.getGraphName()) != null) {
            response.setSuccess(true).setGraphId(graph.getIntValue("id"));
        }
        reply(responseObserver, response.build());
    }

    @Override
    public void closeQuery(CloseRequest request, StreamObserver<CloseResponse> responseObserver) {
        if (request.getBreakFlag()) {
            cursors.remove(request.getTransactionId());
        }
        reply(responseObserver, CloseResponse.getDefaultInstance());
    }

    @Override
    public void query(ClientRequest request, StreamObserver<ClientResponse> responseObserver) {
        ClientResponse response;
        try {
            if (!sessions.containsKey(request.getSessionId())) {
                throw new IllegalArgumentException("Session " + request.getSessionId() + " is invalid.");
            }
            JSONObject graph = graphs.values().stream().filter(g -> g.getIntValue("id") == request.getGraphId())
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("Graph " + request.getGraphId() + " is invalid."));
            Cursor cursor = cursors.get(request.getTransactionId());
            if (cursor == null) {
                cursor = open(graph, request.getQuery());
                cursors.put(request.getTransactionId(), cursor);
            }
            response = cursor.next(request.getNumberResult());
            if (response.getState() == ClientResponse.State.FINISHED) {
                cursors.remove(request.getTransactionId());
            }
        } catch (IllegalArgumentException e) {
            Common.ValueMsg message = Common.ValueMsg.newBuilder().setValueStr(ByteString.copyFromUtf8(e.getMessage())).build();
            response = ClientResponse.newBuilder().setState(ClientResponse.State.ERROR)
                    .setResult(Common.DataSetMsg.newBuilder().addRow(Common.ArrayMsg.newBuilder().addValue(message))).build();
        }
        reply(responseObserver, response);
    }

    private static <T> void reply(StreamObserver<T> responseObserver, T response) {
        responseObserver.onNext(response);
        responseObserver.onCompleted();
    }

    private Cursor open(JSONObject graph, String query) {
        String statement = query.trim().replaceAll(";$", "").trim();
        Matcher matcher;
        if ((matcher = DESC_GRAPH.matcher(statement)).matches()) {
            JSONObject described = graphs.get(matcher.group(1));
            if (described == null) {
                throw new IllegalArgumentException("Graph " + matcher.group(1) + " does not exist.");
            }
            int graph_id = described.getIntValue("id");
            List<Object> rows = new ArrayList<>();
            rows.add(row(array(List.of(Common.ValueMsg.newBuilder()
                    .setValueStr(ByteString.copyFromUtf8(described.getString("name"))).build()))));
            rows.add(row(array(types(described, "vertex_types").stream().map(t -> vertexSchema(graph_id, t)).collect(Collectors.toList()))));
            rows.add(row(array(types(described, "edge_types").stream().map(t -> edgeSchema(graph_id, t)).collect(Collectors.toList()))));
            return new Cursor(List.of("schema"), rows, null);
        }
        if ((matcher = DESC_TYPE.matcher(statement)).matches()) {
            boolean vertex = matcher.group(1).equalsIgnoreCase("VERTEX");
            JSONObject type = type(graph, vertex ? "vertex_types" : "edge_types", matcher.group(2));
            int graph_id = graph.getIntValue("id");
            return new Cursor(List.of("schema"),
                    List.of(row(vertex ? vertexSchema(graph_id, type) : edgeSchema(graph_id, type))), null);
        }
        if ((matcher = MATCH_VERTEX.matcher(statement)).matches()) {
            JSONObject type = type(graph, "vertex_types", matcher.group(2));
            List<Object> rows = elements(graph, "vertices", type).stream()
                    .map(v -> msgpackRow(tagged("Vertex", ValueFactory.newArray(
                            vid(v.get("id"), type.getIntValue("id")), properties(type, v)))))
                    .collect(Collectors.toList());
            return new Cursor(List.of(matcher.group(1)), rows, typeTable(graph));
        }
        if ((matcher = MATCH_EDGE.matcher(statement)).matches()) {
            JSONObject type = type(graph, "edge_types", matcher.group(2));
            int src_type = type(graph, "vertex_types", type.getString("src")).getIntValue("id");
            int dst_type = type(graph, "vertex_types", type.getString("dst")).getIntValue("id");
            List<Object> rows = elements(graph, "edges", type).stream()
                    .map(e -> msgpackRow(tagged("Edge", ValueFactory.newArray(
                            ValueFactory.newArray(vid(e.get("src"), src_type), vid(e.get("dst"), dst_type),
                                    ValueFactory.newInteger(type.getIntValue("id"))),
                            properties(type, e)))))
                    .collect(Collectors.toList());
            return new Cursor(List.of(matcher.group(1)), rows, typeTable(graph));
        }
        throw new IllegalArgumentException("Unknown statement: " + query);
    }

    private static List<JSONObject> types(JSONObject graph, String kind) {
        return graph.getJSONArray(kind).toJavaList(JSONObject.class);
    }

    private static JSONObject type(JSONObject graph, String kind, String name) {
        return types(graph, kind).stream().filter(t -> t.getString("name").equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Type " + name + " does not exist in graph " + graph.getString("name") + "."));
    }

    private static List<JSONObject> elements(JSONObject graph, String kind, JSONObject type) {
        return graph.getJSONArray(kind).toJavaList(JSONObject.class).stream()
                .filter(e -> e.getString("type").equals(type.getString("name"))).collect(Collectors.toList());
    }

    private static Common.ArrayMsg row(Common.ValueMsg value) {
        return Common.ArrayMsg.newBuilder().addValue(value).build();
    }

    private static Common.ValueMsg array(List<Common.ValueMsg> values) {
        return Common.ValueMsg.newBuilder().setValueArray(Common.ArrayMsg.newBuilder().addAllValue(values)).build();
    }

    private static Common.ValueMsg vertexSchema(int graph_id, JSONObject type) {
        return Common.ValueMsg.newBuilder().setValueVertexSchema(Common.VertexSchemaMsg.newBuilder()
                .setGraphId(graph_id).setVertexTypeId(type.getIntValue("id")).setVertexTypeName(type.getString("name"))
                .setSchemaVersion(type.getIntValue("version")).setStatus(type.getString("status"))
                .setKeyType(type.getString("key_type")).setKeyLength(type.getIntValue("key_length"))
                .setPartitionSchema(Common.PartitionSchemaMsg.newBuilder().setPartitionNum(type.getIntValue("partitions")))
                .setComment(type.getString("comment"))
                .addAllProperties(propertySchemas(type)).addAllIndexes(indexSchemas(type))).build();
    }

    private static Common.ValueMsg edgeSchema(int graph_id, JSONObject type) {
        return Common.ValueMsg.newBuilder().setValueEdgeSchema(Common.EdgeSchemaMsg.newBuilder()
                .setGraphId(graph_id).setEdgeTypeId(type.getIntValue("id")).setEdgeTypeName(type.getString("name"))
                .setSchemaVersion(type.getIntValue("version")).setStatus(type.getString("status"))
                .setPartitionSchema(Common.PartitionSchemaMsg.newBuilder().setPartitionNum(type.getIntValue("partitions")))
                .setRankable(type.getBooleanValue("rankable")).setComment(type.getString("comment"))
                .addAllProperties(propertySchemas(type))
                .addVertexTypePair(Common.VertexTypePairMsg.newBuilder()
                        .setSrcVertexTypeName(type.getString("src")).setDstVertexTypeName(type.getString("dst")))
                .addAllIndexes(indexSchemas(type))).build();
    }

    private static List<Common.PropertyMsg> propertySchemas(JSONObject type) {
        return type.getJSONArray("properties").toJavaList(String.class).stream()
                .map(name -> Common.PropertyMsg.newBuilder().setPropertyName(name).build()).collect(Collectors.toList());
    }

    private static List<Common.IndexSchemaMsg> indexSchemas(JSONObject type) {
        return types(type, "indexes").stream().map(index -> Common.IndexSchemaMsg.newBuilder()
                .setIndexName(index.getString("name"))
                .addAllPropertyNames(index.getJSONArray("properties").toJavaList(String.class)).build())
                .collect(Collectors.toList());
    }

    /** The row the first msgpack batch ends with: the graph's type ids and their names. */
    private static Value typeTable(JSONObject graph) {
        List<JSONObject> all = new ArrayList<>(types(graph, "vertex_types"));
        all.addAll(types(graph, "edge_types"));
        Function<Function<JSONObject, Value>, Value> vector = f -> tagged("Vector",
                ValueFactory.newArray(all.stream().map(f).collect(Collectors.toList())));
        return ValueFactory.newArray(ValueFactory.newArray(
                vector.apply(t -> tagged("UInt32", ValueFactory.newInteger(t.getIntValue("id")))),
                vector.apply(t -> tagged("String", ValueFactory.newString(t.getString("name"))))),
                ValueFactory.newInteger(0));
    }

    private static Value msgpackRow(Value value) {
        return ValueFactory.newArray(ValueFactory.newArray(value), ValueFactory.newInteger(1));
    }

    private static Value tagged(String tag, Value value) {
        return ValueFactory.newMap(ValueFactory.newString(tag), value);
    }

    private static Value vid(Object id, int type_id) {
        Value key = id instanceof Number ? tagged("IntId", ValueFactory.newInteger(((Number) id).longValue()))
                : tagged("FixedStringId", ValueFactory.newString(String.valueOf(id)));
        return ValueFactory.newArray(key, ValueFactory.newInteger(0), ValueFactory.newInteger(0), ValueFactory.newInteger(type_id));
    }

    /** The element's property values, in the order its type's schema lists them. */
    private static Value properties(JSONObject type, JSONObject element) {
        JSONObject values = element.getJSONObject("properties");
        List<Value> list = new ArrayList<>();
        for (String name : type.getJSONArray("properties").toJavaList(String.class)) {
            Object value = values.get(name);
            if (value instanceof Boolean) {
                list.add(tagged("Boolean", ValueFactory.newBoolean((Boolean) value)));
            } else if (value instanceof Integer || value instanceof Long) {
                list.add(tagged("Int64", ValueFactory.newInteger(((Number) value).longValue())));
            } else if (value instanceof Number) {
                list.add(tagged("Double", ValueFactory.newFloat(((Number) value).doubleValue())));
            } else {
                list.add(tagged("String", ValueFactory.newString(String.valueOf(value))));
            }
        }
        return ValueFactory.newArray(list);
    }

    /** One query's rows and how far they have been sent. */
    private static final class Cursor {
        private final List<String> header;
        private final List<Object> rows;
        // Set for msgpack results: the first batch carries it as its last row.
        private final Value type_table;
        private int position = 0;

        private Cursor(List<String> header, List<?> rows, Value type_table) {
            this.header = header;
            this.rows = new ArrayList<>(rows);
            this.type_table = type_table;
        }

        private synchronized ClientResponse next(long number_result) {
            boolean first_batch = position == 0;
            int end = (int) Math.min(rows.size(), position + number_result);
            List<Object> batch = rows.subList(position, end);
            position = end;
            ClientResponse.Builder response = ClientResponse.newBuilder()
                    .setState(position == rows.size() ? ClientResponse.State.FINISHED : ClientResponse.State.RUNNING);
            if (type_table == null) {
                Common.DataSetMsg.Builder result = Common.DataSetMsg.newBuilder().addAllHeader(header);
                batch.forEach(row -> result.addRow((Common.ArrayMsg) row).addCount(1));
                return response.setResult(result).build();
            }
            List<Value> values = batch.stream().map(row -> (Value) row).collect(Collectors.toList());
            if (first_batch) {
                values.add(type_table);
            }
            try (MessageBufferPacker packer = MessagePack.newDefaultBufferPacker()) {
                packer.packValue(ValueFactory.newArray(
                        ValueFactory.newArray(header.stream().map(ValueFactory::newString).collect(Collectors.toList())),
                        ValueFactory.newArray(values)));
                return response.setData(ByteString.copyFrom(packer.toByteArray())).build();
            } catch (IOException e) {
                throw new IllegalArgumentException("Cannot encode the result: " + e.getMessage());
            }
        }
    }
}
