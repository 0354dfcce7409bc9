/*
 * Holds one logged-in session to a node of a CalviVio cluster and runs queries on it over gRPC.
 * The constructors pick a random channel via bestClient and log in through
 * ChannelList.tryWithChannels; initClient stores the session id, instance id and graph name and
 * loads the schemas unless the graph is the default one. submit wraps submitAsync in the same
 * retry loop, which calls reloadClient to move nodes. submitAsync registers a ResultQueue in
 * pending under the transaction UUID, and submitAsyncDetail sends batched requests until the
 * ResultSet is complete or the row limit is held.
 */
package com.calvivio.client;

import com.calvivio.client.config.ClientConfig;
import com.calvivio.client.entity.ClientCache;
import com.calvivio.client.exception.ClientGrpcException;
import com.calvivio.client.exception.ExceptionHandler;
import com.calvivio.client.util.GraphRecord;
import com.calvivio.client.util.ResultQueue;
import com.calvivio.client.util.ResultSet;

import common.Common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import query.Query;

public abstract class Client {

    private static final Logger logger = LoggerFactory.getLogger(Client.class);
    // Grpc network part.
    private ClientCache clientCache;
    /**
     * Supplies the channel list, the executor handed to each ResultSet, and refreshChannels used
     * after failed logins.
     */
    protected Cluster cluster;

    protected GrpcQueryClient grpcQueryClient;
    /**
     * Key of the node behind grpcQueryClient; bestClient receives it as the node to avoid on
     * reload.
     */
    protected String grpcQueryClientKey;

    // Session
    protected String session_id;
    protected int instance_id;
    protected String graph_name;
    /**
     * Rows asked for per round trip; no request asks for more than this, see submitAsyncDetail.
     */
    protected long default_batch = 100_000;
    /**
     * Total row cap used by submit(String) and submitWithoutRetry.
     */
    protected long number_result_limit = 999_999_999;
    /**
     * Time at which the first round trip of the latest query finished; starts as the construction
     * time.
     */
    public long end1 = System.currentTimeMillis();

    /**
     * Transaction UUID to the ResultQueue receiving its rows; added in submitAsync, removed when
     * submitAsyncDetail ends, scanned by closeAsync.
     */
    protected ConcurrentMap<UUID, ResultQueue> pending = new ConcurrentHashMap<>();

    /**
     * Filled by update_schemas from the three records of DESC GRAPH; the vertex and edge schemas
     * are passed to each ResultSet.
     */
    protected Common.ArrayMsg graph_schemas;
    protected Common.ArrayMsg vertex_schemas;
    protected Common.ArrayMsg edge_schemas;
    private final static String DEFAULT_GRAPH_NAME = "default_graph_0";

    /**
     * bestClient(null) may pick any node, as there is no current one to exclude; an empty channel
     * list throws NoSuchElementException before any login.
     */
    Client(Cluster cluster, String userid, String password, String graphName) {
        clientCache = ClientCache.builder()
                .username(userid)
                .password(password)
                .graphName(graphName)
                .build();
        this.cluster = cluster;
        this.bestClient(null);
        // Login goes through tryWithChannels, so a retryable failure refreshes channels, moves to
        // another node and tries again, and OrderedChannelsException ends retryMaxTimes failures.
        ChannelList.tryWithChannels(this.cluster.getChannelList(), this, this::initClient);
    }

    /**
     * As above, but the first GrpcQueryClient is built with threads_timeout; reloadClient later
     * uses the one-argument bestClient.
     */
    Client(Cluster cluster, String userid, String password, String graphName, Long threads_timeout) {
        clientCache = ClientCache.builder()
                .username(userid)
                .password(password)
                .graphName(graphName)
                .build();
        this.cluster = cluster;
        this.bestClient(null, threads_timeout);
        ChannelList.tryWithChannels(this.cluster.getChannelList(), this, this::initClient);
    }

    /**
     * Moves to a node other than the current one when another exists and logs in again, so
     * session_id is replaced; tryWithChannels calls this between attempts.
     */
    public void reloadClient() {
        this.bestClient(grpcQueryClientKey);
        this.initClient();
    }


    /**
     * Returns true only so it can serve as the Supplier for tryWithChannels; failures come out as
     * exceptions from login or update_schemas.
     */
    private boolean initClient() {
        Session session = this.login(clientCache.getUsername(), clientCache.getPassword(), clientCache.getGraphName());
        this.session_id = session.getSession_id();
        this.instance_id = session.getInstance_id();
        this.graph_name = session.getGraph_name();
        // The default graph gets no schema lookup, so the schema fields keep earlier values or
        // stay unset.
        if (!graph_name.equals(DEFAULT_GRAPH_NAME)) {
            update_schemas(graph_name);
        }
        return true;
    }

    /** describe graph all **/
    public void update_schemas(String graph_name) {
        // Sent without retry, so a failure reaches the caller; from initClient, the surrounding
        // tryWithChannels does the retrying.
        String msg = "DESC GRAPH " + graph_name + " ALL";
        ResultSet res = this.submitWithoutRetry(msg);
        List<GraphRecord> schemas = res.all();
        // Records are read by position: graph, vertex, then edge schemas.
        assert (schemas.size() == 3);
        this.graph_schemas = schemas.get(0).getValue();
        this.vertex_schemas = schemas.get(1).getValue();
        this.edge_schemas = schemas.get(2).getValue();
    }

    /**
     * Logs in to a graph chosen by numeric id; here a timeout is only logged, then queued errors
     * are checked and session[0] is returned.
     */
    @Deprecated
    private Session login(String userid, String password, int graphID) {
        // The one-element array lets the gRPC callback hand back the session, and the latch
        // signals that it was written or an error was queued.
        Session[] session = new Session[1];
        CountDownLatch finishLatch = new CountDownLatch(1);
        ConcurrentLinkedQueue<Throwable> exceptions = new ConcurrentLinkedQueue<>();
        logger.debug("try to send login request.");
        grpcQueryClient.login(userid, password, graphID, session, finishLatch, exceptions);
        try {
            if (!finishLatch.await(ClientConfig.threads_timeout, TimeUnit.SECONDS)) {
                logger.warn("login cannot finish within 1 minutes");
            }
            ExceptionHandler.handleExceptions(exceptions, "Client", "login");
            return session[0];
        } catch (InterruptedException ie) {
            logger.error("login was interrupted.");
            throw new ClientGrpcException("Grpc task was interrupted and cannot finish within 1 minutes.");
        }
    }

    private Session login(String userid, String password, String graph_name) {
        Session[] session = new Session[1];
        CountDownLatch finishLatch = new CountDownLatch(1);
        ConcurrentLinkedQueue<Throwable> exceptions = new ConcurrentLinkedQueue<>();
        logger.debug("try to send login request.");
        grpcQueryClient.login(userid, password, graph_name, session, finishLatch, exceptions);
        try {
            // A timeout throws, so a null session is never returned.
            if (!finishLatch.await(ClientConfig.threads_timeout, TimeUnit.SECONDS)) {
                logger.warn("login cannot finish within 1 minutes");
                throw new ClientGrpcException("login cannot finish within 1 minutes");
            }
            ExceptionHandler.handleExceptions(exceptions, "Client", "login");
            // Reached only if handleExceptions returned without throwing; queued errors then
            // trigger a channel refresh before returning.
            if (exceptions.size() > 0) {
                logger.warn("login failed, begin to refresh cluster all channels");
                cluster.refreshChannels();
            }
            return session[0];
        } catch (InterruptedException ie) {
            logger.error("login was interrupted.");
            throw new ClientGrpcException("Grpc task was interrupted and cannot finish within 1 minutes.");
        }
    }

    /**
     * Replaces grpcQueryClient with one on a randomly chosen channel; a null excludedKey allows
     * any node, otherwise another node is chosen when one exists.
     */
    private void bestClient(String excludedKey) {
        final ChannelList channelList = cluster.getChannelList();

        if (channelList.isEmpty()) {
            throw new NoSuchElementException();
        }

        boolean excludeSameKey = Objects.nonNull(excludedKey);
        final ChannelList.ChannelPair channelPair = channelList.getRandomChannel(excludeSameKey, excludedKey);
        this.grpcQueryClientKey = channelPair.getKey();
        this.grpcQueryClient = new GrpcQueryClient(channelPair.getChannel());
    }

    private void bestClient(String excludedKey, Long threads_timeout) {
        final ChannelList channelList = cluster.getChannelList();

        if (channelList.isEmpty()) {
            throw new NoSuchElementException();
        }

        boolean excludeSameKey = Objects.nonNull(excludedKey);
        final ChannelList.ChannelPair channelPair = channelList.getRandomChannel(excludeSameKey, excludedKey);
        this.grpcQueryClientKey = channelPair.getKey();
        this.grpcQueryClient = new GrpcQueryClient(channelPair.getChannel(), threads_timeout);
    }

    /** Setting the batch size of client */
    public void setBatchSize(long batchSize) {
        this.default_batch = batchSize;
    }

    public ConcurrentMap<UUID, ResultQueue> getPending() {
        return pending;
    }

    public abstract CompletableFuture<Void> closeAsync();

    /**
     * On a false reply the session keeps its old graph and nothing is thrown; on success the
     * instance id and schemas follow the new graph.
     */
    public void setGraph(String graph_name) {
        boolean[] success = new boolean[1];
        int[] graph_ids = new int[1];
        CountDownLatch finishLatch = new CountDownLatch(1);
        ConcurrentLinkedQueue<Throwable> exceptions = new ConcurrentLinkedQueue<>();
        logger.debug("try to send setGraph request.");
        // The callback writes the new graph's instance id into graph_ids.
        grpcQueryClient.setGraph(this.session_id, graph_name, success, graph_ids, finishLatch, exceptions);
        try {
            if (!finishLatch.await(ClientConfig.threads_timeout, TimeUnit.SECONDS)) {
                logger.warn("setGraph cannot finish within 1 minutes");
                throw new ClientGrpcException("setGraph cannot finish within 1 minutes");
            }
            ExceptionHandler.handleExceptions(exceptions, "Client", "setGraph");
        } catch (InterruptedException ie) {
            logger.error("setGraph was interrupted.");
            throw new ClientGrpcException("Grpc task was interrupted and cannot finish within 1 minutes.");
        }
        if (success[0]) {
            this.graph_name = graph_name;
            this.instance_id = graph_ids[0];
            /** describe graph all **/
            update_schemas(this.graph_name);
        }
    }

    /**
     * Collects property names of vertex_type from vertex_schemas, which update_schemas must have
     * filled. Returns an empty list when no schema matches; a type listed twice contributes its
     * properties twice.
     */
    public List<String> get_vertex_property_schema_by_type(String vertex_type) {
        List<String> res = new ArrayList<>();
        // Schemas may be listed directly or nested inside an array value.
        for (Common.ValueMsg valueMsg : vertex_schemas.getValueList()) {
            if (valueMsg.hasValueArray()) {
                Common.ArrayMsg arrayMsg = valueMsg.getValueArray();
                for (Common.ValueMsg msg : arrayMsg.getValueList()) {
                    if (msg.getValueVertexSchema().getVertexTypeName().equals(vertex_type)) {
                        for (Common.PropertyMsg propertyMsg : msg.getValueVertexSchema().getPropertiesList())
                            res.add(propertyMsg.getPropertyName());
                    }
                }
            } else if (valueMsg.getValueVertexSchema().getVertexTypeName().equals(vertex_type)) {
                for (Common.PropertyMsg propertyMsg : valueMsg.getValueVertexSchema().getPropertiesList())
                    res.add(propertyMsg.getPropertyName());
            }
        }
        return res;
    }

    /**
     * Edge counterpart of get_vertex_property_schema_by_type, with the same empty-list and
     * duplicate behaviour.
     */
    public List<String> get_edge_property_schema_by_type(String edge_type) {
        List<String> res = new ArrayList<>();
        // Schemas may be listed directly or nested inside an array value.
        for (Common.ValueMsg valueMsg : edge_schemas.getValueList()) {
            if (valueMsg.hasValueArray()) {
                Common.ArrayMsg arrayMsg = valueMsg.getValueArray();
                for (Common.ValueMsg msg : arrayMsg.getValueList()) {
                    if (msg.getValueEdgeSchema().getEdgeTypeName().equals(edge_type)) {
                        for (Common.PropertyMsg propertyMsg : msg.getValueEdgeSchema().getPropertiesList())
                            res.add(propertyMsg.getPropertyName());
                    }
                }
            }
            else if (valueMsg.getValueEdgeSchema().getEdgeTypeName().equals(edge_type)) {
                for (Common.PropertyMsg propertyMsg : valueMsg.getValueEdgeSchema().getPropertiesList())
                    res.add(propertyMsg.getPropertyName());
            }
        }
        return res;
    }

    /**
     * instance_id is also what each request sends as its graph id.
     */
    public long getGraph_id() {return this.instance_id;}

    /**
     * Single attempt on the current node; any failure goes straight to the caller.
     */
    public ResultSet submitWithoutRetry(String query){
        UUID uuid = UUID.randomUUID();
        return submitAsync(query, instance_id, uuid, default_batch);
    }

    public ResultSet submit(String query){
        // The UUID is made outside the lambda, so every retry reuses it and submitAsync picks up
        // the ResultQueue already in pending.
        final UUID uuid = UUID.randomUUID();
        return ChannelList.tryWithChannels(this.cluster.getChannelList(), this, () -> submitAsync(query, instance_id, uuid, default_batch));
    }

    /**
     * result_limit caps the total rows, while each request still asks for at most default_batch.
     */
    public ResultSet submit(String query, long result_limit){
        final UUID uuid = UUID.randomUUID();
        return ChannelList.tryWithChannels(this.cluster.getChannelList(), this, () -> submitAsync(query, instance_id, uuid, default_batch, result_limit));
    }
    /**
     * Private method for submit.
     * */
    private ResultSet submitAsync(String query, int instance_id, UUID uuid, long batchsize) {
        return submitAsync(query, instance_id, uuid, batchsize, number_result_limit);
    }
    private ResultSet submitAsync(String query, int instance_id, UUID uuid, long batchsize, long result_limit) {

        // The first request asks for min(batchsize, result_limit) rows, e.g. batch 100000 and
        // limit 30 asks for 30; the empty vars map sends no variables.
        final Query.ClientRequest.Builder requestBuilder =
                Query.ClientRequest.newBuilder().setTransactionId(uuid.toString())
                        .setGraphId(instance_id)
                        .setQuery(query)
                        .putAllVars(new HashMap<>()).setSessionId(session_id).setNumberResult(Math.min(batchsize, result_limit));
        final Query.ClientRequest request = requestBuilder.build();

        ResultQueue resultQueue;

        // A retried submit arrives with the same UUID, so the existing queue is kept rather than
        // replaced.
        if (pending.containsKey(uuid)) {
            resultQueue = pending.get(uuid);
        }else {
            resultQueue = new ResultQueue(new LinkedBlockingQueue<>(), new CompletableFuture<>());
            pending.put(uuid, resultQueue);
        }

        // Create a result set that will be fulfilled as the responses from the server get consumed.
        final ResultSet resultSet = new ResultSet(resultQueue,
                cluster.executor(),
                resultQueue.getReadComplete(),
                request, vertex_schemas, edge_schemas);

        return submitAsyncDetail(request, resultSet, result_limit);
    }

    /**
     * Sends the query, waits on the callback latch, and repeats under the same transaction id
     * until the ResultSet reports all items available. Later requests ask for min(result_limit
     * minus rows held, default_batch): with limit 250000 and batch 100000, if each request returns
     * its full count, they ask 100000, 100000, then 50000, and the next pass finds 0 needed.
     */
    private ResultSet submitAsyncDetail(Query.ClientRequest req, ResultSet resultSet, long result_limit) {
        logger.debug("Time Statistic: " + req.getTransactionId() + " start submit " + System.currentTimeMillis());
        ConcurrentLinkedQueue<Throwable> exceptions = new ConcurrentLinkedQueue<>();
        int send_ct = 0;
        /** keep requesting until the result set has fully returned **/
        while (!resultSet.allItemsAvailable()) {
            logger.debug("grpcClient Sent query " + send_ct);
            final CountDownLatch finishLatch = new CountDownLatch(1);
            if (send_ct == 0) {
                grpcQueryClient.query(req, resultSet, finishLatch, exceptions);
            }
            else {
                long result_needed = result_limit - resultSet.getAvailableItemCount();
                // Stops once result_limit rows are held and does not ask the server again.
                if (result_needed <= 0) {
                    resultSet.markCompleted();
                    // Both exits remove the pending entry, so closeAsync sends no break for a
                    // finished query.
                    pending.remove(UUID.fromString(req.getTransactionId()));
                    logger.debug("query has obtained enough data record");
                    break;
                }
                long new_result_limit = Math.min(result_needed, default_batch);

                final Query.ClientRequest.Builder repeatRequestBuilder =
                        Query.ClientRequest.newBuilder().setTransactionId(req.getTransactionId())
                                .setGraphId(instance_id)
                                .setQuery(req.getQuery())
                                .putAllVars(req.getVarsMap()).setSessionId(req.getSessionId()).setNumberResult(new_result_limit);
                final Query.ClientRequest repeatRequest = repeatRequestBuilder.build();

                grpcQueryClient.query(repeatRequest, resultSet, finishLatch, exceptions);
            }
            try {
                // A timeout throws, so no further request is sent while this one may still stream.
                if (!finishLatch.await(ClientConfig.threads_timeout, TimeUnit.SECONDS)) {
                    logger.warn("query cannot finish within 1 minutes");
                    throw new ClientGrpcException("query cannot finish within 1 minutes");
                }
                // Errors queued by the callback are handled after each round trip, before the next
                // request is built.
                ExceptionHandler.handleExceptions(exceptions, "Client", "query");
            } catch (InterruptedException ie) {
                logger.error("query was interrupted.");
                throw new ClientGrpcException("Grpc task was interrupted and cannot finish within 1 minutes.");
            }
            // end1 is set only after the first round trip.
            if (send_ct == 0) {end1 = System.currentTimeMillis();}
            send_ct++;
        }
        pending.remove(UUID.fromString(req.getTransactionId()));
        return resultSet;
    }

    public abstract boolean isClosing();

    /**
     * Blocks until closeAsync's future has sent its break requests.
     */
    public void close() {
        closeAsync().join();
    }

    public Cluster getCluster() {
        return cluster;
    }

    /**
     * Concrete client; closing holds the single close future and is null until closeAsync is first
     * called.
     */
    public static class ClusteredClient extends Client {
        private final AtomicReference<CompletableFuture<Void>> closing = new AtomicReference<>(null);

        @Deprecated
        ClusteredClient(Cluster cluster, String userid, String password, int instance_id) {
            super(cluster, userid, password, null);
        }

        /** Instantiates a new Client instance. */
        ClusteredClient(Cluster cluster, String userid, String password, String graph_name) {
            super(cluster, userid, password, graph_name);
        }

        ClusteredClient(Cluster cluster, String userid, String password, String graph_name, Long threads_timeout) {
            super(cluster, userid, password, graph_name, threads_timeout);
        }

        @Override
        public boolean isClosing() {
            return closing.get() != null;
        }

        @Override
        public synchronized CompletableFuture<Void> closeAsync() {
            if (closing.get() != null) {
                return closing.get();
            }
            // This future sends a break request for every pending query that has not completed.
            final CompletableFuture<Void> allPoolsClosedFuture = CompletableFuture.supplyAsync(() -> {
                for(Map.Entry<UUID, ResultQueue> entry: pending.entrySet()) {
                    if (!entry.getValue().isComplete()) {
                        logger.info("Try to close query " + entry.getKey().toString());
                        Query.CloseRequest breakRequest =
                                Query.CloseRequest.newBuilder().setTransactionId(entry.getKey().toString())
                                        .setSessionId(session_id).setBreakFlag(true).build();
                        grpcQueryClient.closeQuery(breakRequest);
                    }
                }
                return null;
            });
            closing.set(allPoolsClosedFuture);
            return closing.get();
        }
    }

    public GrpcQueryClient getGrpcQueryClient() {
        return grpcQueryClient;
    }

    /**
     * Key of the current node, as stored in the cluster's ChannelList.
     */
    public String getGrpcQueryClientKey() {
        return grpcQueryClientKey;
    }
}
