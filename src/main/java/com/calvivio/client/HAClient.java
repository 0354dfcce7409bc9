/*
 * Blocking client for a graph query service over one gRPC channel. login stores the session id,
 * instance id and graph name that query then puts on each request, so login has to run first.
 * query builds a request and passes it to submitAsyncDetail, which sends it through
 * GrpcQueryClient and waits on a latch each round until the ResultSet reports all items available
 * or the wanted count is reached. Asynchronous callbacks report errors through a queue that is
 * checked after each wait. close stops both the worker executor and the channel.
 */
package com.calvivio.client;

import com.calvivio.client.config.ClientConfig;
import com.calvivio.client.exception.ClientGrpcException;
import com.calvivio.client.exception.ExceptionHandler;
import com.calvivio.client.util.ResultQueue;
import com.calvivio.client.util.ResultSet;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import query.Query;

public class HAClient {
    private final static Logger logger = LoggerFactory.getLogger(HAClient.class);
    private String address;
    private ManagedChannel channel;
    private GrpcQueryClient grpcQueryClient;
    /**
     * Set by login. Every query request carries these, and follow-up requests read instanceId
     * again at send time.
     */
    protected String sessionId;
    protected int instanceId;
    protected String graphName;
    /**
     * Upper bound on the result count asked for in any one follow-up request.
     */
    protected long default_batch = 100000; // 10w条一次
    protected long number_result_limit = 999999999; // 最多返回条数 FIXME: 可修改

    /**
     * Two-thread pool that is lent to every ResultSet query creates and is stopped by close.
     */
    private final ScheduledThreadPoolExecutor executor;  // TODO: 线程池大小和线程名字可能需要动态考量

    public HAClient(final String address) {
        this.address = address;
        // Message size is uncapped so large result batches are not rejected by gRPC's default
        // inbound limit. The connection is plaintext.
        channel = ManagedChannelBuilder.forTarget(address)
                .maxInboundMessageSize(Integer.MAX_VALUE)
                .usePlaintext().build();  // FIXME: 需要指定tls证书路径
        grpcQueryClient = new GrpcQueryClient(channel);
        executor = new ScheduledThreadPoolExecutor(2, new BasicThreadFactory.Builder()
                .namingPattern("calvivio-driver-worker-%d").build());
        // Cancelled scheduled tasks leave the work queue at once instead of waiting out their
        // delay.
        executor.setRemoveOnCancelPolicy(true);
    }

    /**
     * Blocks until the login round trip ends. The graph name is kept as passed in, not taken from
     * the returned Session.
     */
    public void login(String user, String password, String graphName) {
        Session session = innerLogin(user, password, graphName);
        this.graphName = graphName;
        this.sessionId = session.getSession_id();
        this.instanceId = session.getInstance_id();
    }

    /**
     * Blocks until the fetch loop ends. Each call gets a fresh random UUID as transaction id, an
     * empty vars map, and 10000 as both first-batch size and overall limit.
     */
    public ResultSet query(String query) {
        // generate transaction_id
        UUID uuid = UUID.randomUUID();
        // TODO: wrap vars map
        Query.ClientRequest.Builder requestBuilder = Query.ClientRequest.newBuilder()
                .setTransactionId(uuid.toString())
                .setGraphId(this.instanceId)
                .setQuery(query)
                .putAllVars(new HashMap<>())
                .setSessionId(this.sessionId)
                .setNumberResult(10000); // 第一次固定返回1w条
        Query.ClientRequest request = requestBuilder.build();
        // The result set reads from an unbounded queue, and the future it receives marks when
        // reading is complete.
        ResultQueue resultQueue = new ResultQueue(new LinkedBlockingQueue<>(), new CompletableFuture<>());
        ResultSet resultSet = new ResultSet(resultQueue, executor, resultQueue.getReadComplete(), request);
        return this.submitAsyncDetail(request, resultSet, 10000);
    }

    private ResultSet submitAsyncDetail(Query.ClientRequest req, ResultSet resultSet, long result_limit) {
        logger.debug("Time Statistic: " + req.getTransactionId() + " start submit " + System.currentTimeMillis());
        ConcurrentLinkedQueue<Throwable> exceptions = new ConcurrentLinkedQueue<>();
        // Counts finished rounds. Zero means the original request has not been sent yet.
        int send_ct = 0;
        // loop fetch query result
        while (!resultSet.allItemsAvailable()) {
            logger.debug("grpcClient Sent query " + send_ct);
            // A new latch is needed every round because a CountDownLatch can count down only once.
            final CountDownLatch finishLatch = new CountDownLatch(1);
            if (send_ct == 0) {  // 第一次查询
                // 直接提交
                grpcQueryClient.query(req, resultSet, finishLatch, exceptions);
            } else {
                // 检验结果是否够
                long result_needed = result_limit - resultSet.getAvailableItemCount();
                if (result_needed <= 0) {
                    // 如果 需要的数量都是 0 条，直接返回
                    resultSet.markCompleted();  // 设置结果集的完成标记
                    logger.debug("query has obtained enough data record");
                    return resultSet;
                }
                long new_result_limit = Math.min(result_needed, default_batch);
                // 创建新的request
                Query.ClientRequest.Builder repeatRequestBuilder = Query.ClientRequest.newBuilder()
                        .setTransactionId(req.getTransactionId())
                        .setGraphId(this.instanceId)
                        .setQuery(req.getQuery())
                        .putAllVars(req.getVarsMap())  // TODO: wrap vars map
                        .setSessionId(req.getSessionId())
                        .setNumberResult(new_result_limit);
                // 提交
                Query.ClientRequest repeatRequest = repeatRequestBuilder.build();
                grpcQueryClient.query(repeatRequest, resultSet, finishLatch, exceptions);
            }
            try {
                // threads_timeout is a number of seconds. If the callback never counts down, the
                // wait gives up and the call fails with ClientGrpcException.
                if (!finishLatch.await(ClientConfig.threads_timeout, TimeUnit.SECONDS)) {
                    logger.warn("query cannot finish within 1 minutes");
                    throw new ClientGrpcException("query cannot finish within 1 minutes");
                }
                // Errors pushed by the gRPC callback are checked only after the latch is released,
                // and send_ct advances only once this check returns.
                ExceptionHandler.handleExceptions(exceptions, "Client", "query");
                send_ct++;
            } catch (InterruptedException ie) {
                logger.error("query was interrupted.");
                // Restores the interrupt flag that await cleared, so callers can still see the
                // interruption.
                Thread.currentThread().interrupt();
                throw new ClientGrpcException("Grpc task was interrupted and cannot finish within 1 minutes.");
            }
        }

        // Reached once the result set reports all items available.
        return resultSet;
    }

    private Session innerLogin(String userid, String password, String graph_name) {
        // One-slot array that lets the login callback hand back the Session from another thread.
        // The latch orders that write before the final read.
        Session[] session = new Session[1];
        final CountDownLatch finishLatch = new CountDownLatch(1);
        ConcurrentLinkedQueue<Throwable> exceptions = new ConcurrentLinkedQueue<>();
        logger.debug("try to send login request.");
        grpcQueryClient.login(userid, password, graph_name, session, finishLatch, exceptions);

        try {
            if (!finishLatch.await(ClientConfig.threads_timeout, TimeUnit.SECONDS)) {
                logger.warn("login cannot finish within 1 minutes");
                throw new ClientGrpcException("login cannot finish within 1 minutes");
            }
            // Errors gathered by the callback go to ExceptionHandler before the session slot is
            // read.
            ExceptionHandler.handleExceptions(exceptions, "Client", "login");
            // 如果未抛出异常，则代表成功
        } catch (InterruptedException ie) {
            logger.error("login was interrupted.");
            Thread.currentThread().interrupt();
            throw new ClientGrpcException("Grpc task was interrupted and cannot finish within 1 minutes.");
        }
        return session[0];
    }

    public void close() {
        // Stops running fetch tasks and shuts the channel at once, so this instance cannot send
        // requests afterward.
        executor.shutdownNow();
        this.channel.shutdownNow();
    }
}
