/*
 * Exercises the client library end to end against a graph server started once from a JSON stub
 * file; each test builds a Cluster on that address and closes it afterwards. The tests cover paged
 * queries, result limits, schema look-ups across a graph switch, errors, closing with a query left
 * open, the HA client, node discovery, a call that outlasts the client's wait, and the retry rules
 * of ChannelList.tryWithChannels. The retry test changes the shared ClientSettings instance and
 * restores it at the end.
 */
package com.calvivio.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvivio.client.config.ClientConfig;
import com.calvivio.client.exception.ClientGrpcException;
import com.calvivio.client.util.ClientSettings;
import com.calvivio.client.util.GraphRecord;
import com.calvivio.client.util.ResultSet;

import common.Common;

import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntSupplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import query.Query;
import query.QueryServiceGrpc;

import standin.GraphServer;

/** The library's jobs, each run against the stand-in server as a caller runs them. */
class ClientTest {
    private static final String USER = "calvivio";
    private static final String PASSWORD = "<password>";
    private static final String PERSONS = "match (n:person) return n;";

    private static GraphServer server;
    private static String address;
    private Cluster cluster;

    @BeforeAll
    static void startServer() throws Exception {
        server = GraphServer.start("stubs/graphs.json", 0);
        address = server.getAddresses().get(0);
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    @BeforeEach
    void buildCluster() {
        // createUsingProvidedAddress keeps the contact point as given, whereas create replaces it
        // with the address the login reports, as the discovery test checks.
        cluster = Cluster.build().addContactPoint(address).createUsingProvidedAddress(USER, PASSWORD);
    }

    @AfterEach
    void closeCluster() {
        cluster.close();
    }

    @Test
    void pagedMatchReturnsEveryRowWithItsLabelAndPropertyNames() {
        Client client = cluster.connect(USER, PASSWORD, "g1");
        // A batch size of 3 splits the seven person rows into batches of 3, 3 and 1, so the paging
        // path runs twice.
        client.setBatchSize(3);
        ResultSet vertices = client.submit(PERSONS);
        assertEquals(7, vertices.getLen());
        List<GraphRecord> persons = vertices.stream().collect(Collectors.toList());
        assertEquals("n", persons.get(0).headerToString());
        for (GraphRecord record : persons) {
            // Rows of the second and third batches are labelled from the first batch's type table.
            assertEquals("person", record.getValue().getValue(0).getValueVertex().getVid().getLabel());
            assertTrue(record.toString().contains("\"property_name\":\"age\""), record.toString());
        }
        assertTrue(persons.get(6).toString().contains("Grace"));
        // A query that ends normally completes with an empty status-attribute map.
        assertTrue(vertices.statusAttributes().join().isEmpty());

        List<GraphRecord> edges = client.submit("MATCH (a)-[e:knows]->(b) RETURN e").all();
        assertEquals(5, edges.size());
        for (GraphRecord record : edges) {
            Common.EidMsg eid = record.getValue().getValue(0).getValueEdge().getEid();
            assertEquals("knows", eid.getLabel());
            assertEquals("person", eid.getDstVid().getLabel());
            assertTrue(record.toString().contains("\"property_name\":\"weight\""), record.toString());
        }
        // The weight is expected as the string 0.8 in the rendered JSON.
        assertTrue(edges.get(0).toString().contains("\"value\":\"0.8\""), edges.get(0).toString());
        client.close();
    }

    @Test
    void submitWithResultLimitStopsAtTheLimit() {
        Client client = cluster.connect(USER, PASSWORD, "g1");
        client.setBatchSize(3);
        // With batches of 3, a limit of 4 is reached partway through the second batch, and exactly
        // 4 rows come back.
        assertEquals(4, client.submit(PERSONS, 4).all().size());
        // A limit under the batch size bounds the first request too.
        client.setBatchSize(5);
        assertEquals(3, client.submit(PERSONS, 3).all().size());
    }

    @Test
    void submitWithoutRetryAnswersOnce() {
        Client client = cluster.connect(USER, PASSWORD, "g1");
        // A desc statement answers with one row that holds the vertex schema, rendered through
        // VertexSchema.
        List<GraphRecord> rows = client.submitWithoutRetry("desc vertex person;").all();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).toString().contains("\"vertex_typeName\":\"person\""));
    }

    @Test
    void connectWithoutGraphLandsOnTheDefaultGraphWithoutSchemas() {
        Client client = cluster.connect("demo_user", PASSWORD);
        // With no graph named at login, no vertex schemas are loaded, so the city vertex is
        // expected to print with an empty properties list.
        assertEquals("default_graph_0", client.graph_name);
        assertNull(client.vertex_schemas);
        GraphRecord city = client.submit("match (c:city) return c").one();
        assertTrue(city.toString().contains("\"properties\":[]"), city.toString());
    }

    @Test
    void setGraphMovesTheSchemasAndKeepsTheGraphOnError() {
        Client client = cluster.connect(USER, PASSWORD, "g1");
        // Property lists keep the schema's order: name, age, member.
        assertEquals(List.of("name", "age", "member"), client.get_vertex_property_schema_by_type("person"));
        assertEquals(List.of("since", "weight"), client.get_edge_property_schema_by_type("knows"));

        client.setGraph("disease_graph");
        assertEquals(102, client.getGraph_id());
        assertEquals(List.of("name", "cost"), client.get_vertex_property_schema_by_type("check"));
        assertEquals(List.of("priority"), client.get_edge_property_schema_by_type("correspondingCheck"));

        // Switching to an unknown graph must throw, and the client must stay on disease_graph and
        // still be able to query it.
        assertThrows(ClientGrpcException.class, () -> client.setGraph("no_such_graph"));
        assertEquals("disease_graph", client.graph_name);
        assertEquals(2, client.submit("match (d:disease) return d").all().size());
    }

    @Test
    void closeBreaksOffAQueryLeftOpen() throws Exception {
        Client client = cluster.connect(USER, PASSWORD, "g1");
        client.setBatchSize(2);
        // The server's open-cursor count is read first, so the checks compare against it rather
        // than against zero.
        int open = server.openCursors();
        // An interrupted wait leaves the query pending after its first batch.
        Thread.currentThread().interrupt();
        assertThrows(ClientGrpcException.class, () -> client.submitWithoutRetry(PERSONS));
        // Clears the flag straight away so that later waits in this test, including the sleeps in
        // awaitCount, are not cut short.
        Thread.interrupted();
        // The count is polled rather than read once, because the server's count may lag the client
        // call; close must bring it back to the starting value.
        awaitCount(server::openCursors, open + 1);
        client.close();
        awaitCount(server::openCursors, open);
    }

    @Test
    void haClientLogsInQueriesAndCloses() {
        HAClient client = new HAClient(address);
        client.login(USER, PASSWORD, "g1");
        List<GraphRecord> edges = client.query("match (a)-[e:knows]->(b) return e").all();
        assertEquals(5, edges.size());
        // HAClient keeps no schemas, so edges show their ids only.
        assertTrue(edges.get(0).toString().contains("\"label\":\"knows\""));
        client.close();
    }

    @Test
    void createAsksTheMetaLoginForTheNodesAndProvidedAddressKeepsThem() {
        String port = address.split(":")[1];
        Cluster discovered = Cluster.build().addContactPoint("localhost:" + port).create(USER, PASSWORD);
        assertEquals(List.of("127.0.0.1:" + port), discovered.getContactPoints());
        discovered.close();
        Cluster provided = Cluster.build().addContactPoint("localhost:" + port).createUsingProvidedAddress(USER, PASSWORD);
        assertEquals(List.of("localhost:" + port), provided.getContactPoints());
        provided.close();

        // Port 1 on loopback is expected to refuse the connection, so discovery through create
        // must throw.
        assertThrows(ClientGrpcException.class, () -> Cluster.build().addContactPoint("127.0.0.1:1").create(USER, PASSWORD));
    }

    @Test
    void loginAndQueryErrorsReachTheCaller() {
        // Each login failure must reach the caller as a ClientGrpcException carrying the server's
        // message text.
        Exception wrongPassword = assertThrows(ClientGrpcException.class, () -> cluster.connect(USER, "wrong", "g1"));
        assertTrue(wrongPassword.getMessage().contains("Authentication failed!"), wrongPassword.getMessage());
        Exception unknownGraph = assertThrows(ClientGrpcException.class, () -> cluster.connect(USER, PASSWORD, "no_such_graph"));
        assertTrue(unknownGraph.getMessage().contains("Graph is invalid."), unknownGraph.getMessage());

        Client client = cluster.connect(USER, PASSWORD, "g1");
        Exception rejected = assertThrows(ClientGrpcException.class, () -> client.submit("match (n:planet) return n"));
        assertTrue(rejected.getMessage().contains("Type planet does not exist"), rejected.getMessage());
    }

    @Test
    void queryAfterThreadsTimeoutStillAnswers() throws Exception {
        // Sets a 1000 ms call deadline; after sleeping past it, a new query must still return all
        // seven rows.
        Client client = cluster.connect(USER, PASSWORD, "g1", 1000L);
        Thread.sleep(1500);
        assertEquals(7, client.submit(PERSONS).all().size());
    }

    @Test
    void aQueryPastTheWaitIsNotSentAgain() throws Exception {
        // Counts query calls, so the test can show that the query was sent exactly once.
        AtomicInteger queries = new AtomicInteger();
        // Answers login on the default graph, and never answers a query.
        Server silent = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0))
                .addService(new QueryServiceGrpc.QueryServiceImplBase() {
                    @Override
                    public void login(Query.LoginRequest request, StreamObserver<Query.LoginResponse> observer) {
                        // Login reports success on the default graph, so connect works without a
                        // graph name; the query handler never answers, so every call stays open.
                        observer.onNext(Query.LoginResponse.newBuilder().setSuccess(true).setSessionId("s")
                                .setGraphName("default_graph_0").build());
                        observer.onCompleted();
                    }

                    @Override
                    public void query(Query.ClientRequest request, StreamObserver<Query.ClientResponse> observer) {
                        queries.incrementAndGet();
                    }
                }).build().start();
        Cluster slow = Cluster.build().addContactPoint("127.0.0.1:" + silent.getPort()).createUsingProvidedAddress(USER, PASSWORD);
        try {
            // The call's own deadline is longer than the client's wait of threads_timeout seconds.
            Client client = slow.connect(USER, PASSWORD, 2 * ClientConfig.threads_timeout * 1000);
            Exception timeout = assertThrows(ClientGrpcException.class, () -> client.submitWithoutRetry(PERSONS));
            // The wait of threads_timeout seconds, which is 60, is reported as 1 minutes; a single
            // recorded call shows that no retry followed.
            assertEquals("query cannot finish within 1 minutes", timeout.getMessage());
            assertEquals(1, queries.get());
        } finally {
            slow.close();
            silent.shutdownNow();
        }
    }

    @Test
    void tryWithChannelsRetriesOnlyRetryableErrors() {
        ClientSettings settings = ClientSettings.getInstance();
        int sleep = settings.getRetryIntervalSleepMs();
        int times = settings.getRetryMaxTimes();
        // Sets the shared singleton to a 10 ms sleep and three attempts to keep the test fast, and
        // restores it in finally because every other client reads it too.
        settings.setRetryIntervalSleepMs(10);
        settings.setRetryMaxTimes(3);
        try {
            Client client = cluster.connect(USER, PASSWORD, "g1");
            AtomicInteger attempts = new AtomicInteger();
            assertEquals("done", ChannelList.tryWithChannels(cluster.getChannelList(), client, () -> {
                if (attempts.incrementAndGet() == 1) {
                    // Network closed is one of the retryable texts in ClientSettings, so a second
                    // attempt runs and returns done.
                    throw new ClientGrpcException("Client query got errors / exceptions :  | Network closed");
                }
                return "done";
            }));
            assertEquals(2, attempts.get());

            attempts.set(0);
            // An exception that is not a ClientGrpcException is tried retryMaxTimes times, three
            // here, and then ends in OrderedChannelsException.
            assertThrows(ChannelList.OrderedChannelsException.class, () -> ChannelList.tryWithChannels(cluster.getChannelList(), client, () -> {
                attempts.incrementAndGet();
                throw new IllegalStateException("node down");
            }));
            assertEquals(3, attempts.get());

            attempts.set(0);
            assertThrows(ClientGrpcException.class, () -> ChannelList.tryWithChannels(cluster.getChannelList(), client, () -> {
                attempts.incrementAndGet();
                // syntax error matches no retryable text, so the exception propagates after one
                // attempt.
                throw new ClientGrpcException("Client query got errors / exceptions :  | syntax error");
            }));
            assertEquals(1, attempts.get());
        } finally {
            settings.setRetryIntervalSleepMs(sleep);
            settings.setRetryMaxTimes(times);
        }
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds, and then asserts the final count, so it
     * fails if the expected value is never reached.
     */
    private static void awaitCount(IntSupplier count, int expected) throws InterruptedException {
        for (int i = 0; i < 100 && count.getAsInt() != expected; i++) {
            Thread.sleep(50);
        }
        assertEquals(expected, count.getAsInt());
    }
}
