/*
 * Wraps the asynchronous gRPC stub of the query service for user login, meta login, query
 * streaming, query close and graph selection. Every call goes through stub(), which applies a
 * deadline counted from that call. Results go back through holders the caller owns: one-element
 * arrays, a list or a ResultSet for data, a CountDownLatch counted down from the observer
 * callbacks, and a queue that collects Throwables. Nothing here blocks: callers wait on the latch
 * themselves and then check the queue. closeQuery is the exception, taking no latch and only
 * logging what comes back.
 */
package com.calvivio.client;

import com.calvivio.client.config.ClientConfig;
import com.calvivio.client.dataset.DataSet;
import com.calvivio.client.exception.ClientGrpcException;
import com.calvivio.client.util.ResultSet;

import io.grpc.Channel;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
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

public class GrpcQueryClient {

    private static final Logger logger =
        LoggerFactory.getLogger(GrpcQueryClient.class);

    /**
     * Base stub without a deadline; stub() derives a copy with a deadline for each call, and
     * updateChannel replaces it.
     */
    protected QueryServiceGrpc.QueryServiceStub asyncStub;
    // Each call's deadline counts from that call, so a client kept open goes on working.
    private final long threads_timeout_ms;

    /**
     * Converts the configured seconds to milliseconds, so a setting of 60 gives 60000 ms.
     */
    public GrpcQueryClient(Channel channel) {
        this(channel, TimeUnit.SECONDS.toMillis(ClientConfig.threads_timeout));
    }

    /**
     * threads_timeout is taken as milliseconds and unboxed, so passing null throws
     * NullPointerException.
     */
    public GrpcQueryClient(Channel channel, Long threads_timeout) {
        asyncStub = QueryServiceGrpc.newStub(channel);
        threads_timeout_ms = threads_timeout;
    }

    /**
     * Only calls started after this use the new channel; calls already in flight keep the stub
     * they were given.
     */
    public void updateChannel(Channel channel){
        asyncStub = QueryServiceGrpc.newStub(channel);
    }

    private QueryServiceGrpc.QueryServiceStub stub() {
        // withDeadlineAfter returns a new stub whose deadline starts now; with 60000 ms, a call
        // still unanswered after 60 s ends in onError with DEADLINE_EXCEEDED.
        return asyncStub.withDeadlineAfter(threads_timeout_ms, TimeUnit.MILLISECONDS);
    }

    @Deprecated
    public void login(
        String userid,
        String password,
        int graphID,
        Session[] session,
        CountDownLatch finishLatch,
        ConcurrentLinkedQueue<Throwable> exceptions) {

        LoginRequest loginRequest;
        // 99999 is the "no graph" sentinel, also used by Cluster.default_graphID. Any other id is
        // sent along with the query-node flag.
        if (graphID == 99999)
             loginRequest =
                LoginRequest.newBuilder().setUserid(userid).setPassword(password)
                    .build();
        else
             loginRequest = LoginRequest.newBuilder().setUserid(userid).
                 setPassword(password).setGraphId(graphID).setQueryNode(true).build();
        stub().login(
            loginRequest,
            new StreamObserver<LoginResponse>() {
                @Override
                public void onNext(LoginResponse loginResponse) {
                    logger.debug("login check: " + loginResponse.getSuccess());
                    boolean sucess = loginResponse.getSuccess();
                    // On success the session id, graph id and graph name go into session[0]. On
                    // failure, a non-empty session id gives the authentication message and an
                    // empty one gives the invalid-graph message.
                    if (sucess) {
                        //store sessionId,GraphName,GraphID
                        session[0] =
                            new Session(
                                loginResponse.getSessionId(),
                                loginResponse.getGraphId(),
                                loginResponse.getGraphName());

                    } else {
                        if(!(loginResponse.getSessionId().isEmpty())) {
                            exceptions.add(new ClientGrpcException(
                                "login process failed. Authentication failed!"));
                        }
                        else{
                            exceptions.add(new ClientGrpcException(
                                "login process failed. Graph is invalid."));
                        }
                    }
                    // onNext and onCompleted both count down; with a latch of one the first
                    // releases the waiter, and a countdown at zero has no effect.
                    finishLatch.countDown();
                }

                @Override
                public void onError(Throwable throwable) {
                    // The status is used only for the log line; the raw throwable is what gets
                    // queued for the caller.
                    Status status = Status.fromThrowable(throwable);
                    logger.error("login error: " + status.getDescription());
                    exceptions.add(throwable);
                    finishLatch.countDown();
                }

                @Override
                public void onCompleted() {
                    logger.debug("Finished login.");
                    finishLatch.countDown();
                }
            });
    }

    public void login(
        String userid,
        String password,
        String graphName,
        Session[] session,
        CountDownLatch finishLatch,
        ConcurrentLinkedQueue<Throwable> exceptions) {

        LoginRequest loginRequest;
        // StringUtils.isEmpty covers both null and "", so either sends a request with no graph
        // name. Unlike the deprecated overload, the query-node flag is never set here.
        if (StringUtils.isEmpty(graphName))
            loginRequest =
                LoginRequest.newBuilder().setUserid(userid).setPassword(password)
                    .build();
        else
            loginRequest = LoginRequest.newBuilder().setUserid(userid).
                setPassword(password)
                .setGraphName(graphName).build();

        stub().login(
            loginRequest,
            new StreamObserver<LoginResponse>() {
                @Override
                public void onNext(LoginResponse loginResponse) {
                    logger.debug("login check: " + loginResponse.getSuccess());
                    boolean sucess = loginResponse.getSuccess();
                    if (sucess) {
                        //store sessionId,GraphName,GraphID
                        session[0] =
                            new Session(
                                loginResponse.getSessionId(),
                                loginResponse.getGraphId(),
                                loginResponse.getGraphName());

                    } else {
                        if(!(loginResponse.getSessionId().isEmpty())) {
                            exceptions.add(new ClientGrpcException(
                                "login process failed. Authentication failed!"));
                        }
                        else{
                            exceptions.add(new ClientGrpcException(
                                "login process failed. Graph is invalid."));
                        }
                    }
                    finishLatch.countDown();
                }

                @Override
                public void onError(Throwable throwable) {
                    Status status = Status.fromThrowable(throwable);
                    logger.info("login error: {}",status.getDescription());
                    exceptions.add(throwable);
                    finishLatch.countDown();
                }

                @Override
                public void onCompleted() {
                    logger.debug("Finished login.");
                    finishLatch.countDown();
                }
            });
    }

    public void loginMeta(
        Integer port,
        String userid,
        String password,
        List<String> computeNodeList,
        CountDownLatch finishLatch,
        ConcurrentLinkedQueue<Throwable> exceptions) {

        LoginRequest loginRequest;

        // Always marks the request as a query-node login and names no graph.
        loginRequest = LoginRequest.newBuilder().setUserid(userid).
            setPassword(password).setQueryNode(true).build();

        stub().login(
            loginRequest,
            new StreamObserver<LoginResponse>() {
                @Override
                public void onNext(LoginResponse loginResponse) {
                    boolean sucess = loginResponse.getSuccess();
                    if (sucess){
                        // Each reported node address gets the meta port in place of its own, so a
                        // node at port 7000 reached through a meta port of 9000 comes back with
                        // port 9000. Malformed addresses map to null and are filtered out.
                        List<String> result = loginResponse.getNodesList().stream().
                            map(ComputeNode::getAddress).
                            map(x -> replacePortInIP(x, port)).
                            filter(Objects::nonNull).
                            collect(Collectors.toList());
                        // Writes into the caller's list on the gRPC thread; the caller reads it
                        // after the latch is released.
                        computeNodeList.addAll(result);
                        logger.info("computeNodeList: {}", computeNodeList);
                    }else {
                        if(!(loginResponse.getSessionId().isEmpty())) {
                            exceptions.add(new ClientGrpcException(
                                "login process failed. Authentication failed!"));
                        }
                        else{
                            exceptions.add(new ClientGrpcException(
                                "login process failed. Graph is invalid."));
                        }
                    }
                    finishLatch.countDown();
                }

                @Override
                public void onError(Throwable throwable) {
                    Status status = Status.fromThrowable(throwable);
                    logger.error("login error: {}",status.getDescription());
                    exceptions.add(throwable);
                    finishLatch.countDown();
                }

                @Override
                public void onCompleted() {
                    logger.debug("Finished login.");
                    finishLatch.countDown();
                }
            });
    }

    private static String replacePortInIP(String ip, int port) {
        // Needs exactly one colon, so a bare host or an address with more colons returns null.
        String[] parts = ip.split(":");
        if (parts.length != 2)
            return null;

        String ipAddress = parts[0];
        String portStr = parts[1];

        try {
            // The old port only has to parse as an int; its value is dropped and replaced by port.
            Integer.parseInt(portStr);
        } catch (NumberFormatException e) {
            return null;
        }

        return ipAddress + ":" + port;
    }

    public void query(ClientRequest req,
                      ResultSet result,
                      CountDownLatch finishLatch,
                      ConcurrentLinkedQueue<Throwable> exceptions
    ) {

        // Throws IllegalArgumentException before any request is sent if the transaction id is not
        // a UUID string.
        UUID uuid = UUID.fromString(req.getTransactionId());

        // A server stream: each message, the error and the completion each count the latch down
        // once, so the count the caller chooses decides which event releases it.
        stub().query(
            req,
            new StreamObserver<ClientResponse>() {
                @Override
                public void onNext(ClientResponse response) {

                    logger.debug("query receive status: " + response.getState());
                    // A RUNNING message with neither rows nor binary data is queued as an error,
                    // but it is still stored and processed below.
                    if ((response.getResult().getRowList().isEmpty())
                        && (response.getData().isEmpty())
                        && (response.getState().getNumber() == ClientResponse.State.RUNNING_VALUE)){
                        exceptions.add(new Throwable("get empty result from server even when status is running"));
                    }

                    // Binary data is decoded with the result's id-to-name map. The first-batch
                    // flag is cleared before decoding, so only one message is ever read with true.
                    if(!(response.getData().isEmpty())){
                        // if this is batch data
                        DataSet convert = new DataSet(result.getIdNameMap());
                        if(result.isFirstBatch()) {
                            result.setFirstBatch(false);
                            result.putRecord(uuid, convert.read_from_buf(response.getData().toByteArray(), true));
                        } else {
                            result.putRecord(uuid, convert.read_from_buf(response.getData().toByteArray(), false));
                        }
                    } else {
                        // Without binary data the row result is stored as it is, even when it is
                        // empty.
                        result.putRecord(uuid, response.getResult());
                    }

                    if (response.getState().getNumber() == ClientResponse.State.FINISHED_VALUE){
                        // Only a FINISHED state marks the ResultSet complete; ERROR does not.
                        result.markCompleted();
                    }

                    if (response.getState().getNumber() == ClientResponse.State.ERROR_VALUE){
                        if(response.getResult() != null) {
                            logger.debug("query receive error messages : " +
                                response.getResult().getRow(0).getValue(0).getValueStr());
                            // The error text is taken from the first value of the first row and
                            // decoded as UTF-8.
                            exceptions.add(new Throwable(response.getResult().getRow(0).
                                getValue(0).getValueStr().toStringUtf8()));
                        }
                    }
                    finishLatch.countDown();
                }

                @Override
                public void onError(Throwable throwable) {
                    Status status = Status.fromThrowable(throwable);
                    logger.error("query error: " + status.getDescription());
                    exceptions.add(throwable);
                    finishLatch.countDown();
                }

                @Override
                public void onCompleted() {
                    logger.debug("query complete.");
                    finishLatch.countDown();
                }
            });
    }

    public void closeQuery(CloseRequest req) {

        // Validates the transaction id only for its exception: a malformed id throws before the
        // close request is sent.
        UUID.fromString(req.getTransactionId());
        // Nothing is returned or counted down; errors from the close are only logged.
        stub().closeQuery(
            req,
            new StreamObserver<CloseResponse>() {
                @Override
                public void onNext(CloseResponse response) {

                    logger.debug("closeQuery received");
                }

                @Override
                public void onError(Throwable throwable) {
                    Status status = Status.fromThrowable(throwable);
                    logger.error("closeQuery error: " + status.getDescription());
                }

                @Override
                public void onCompleted() {
                    logger.debug("closeQuery complete.");
                }
            });
    }


    //login a graph
    public void setGraph(String session_id,
                      String graph_name,
                      boolean[] success,
                      int[] graph_ids,
                      CountDownLatch finishLatch,
                      ConcurrentLinkedQueue<Throwable> exceptions) {

        // success[0] is always set from the response, and graph_ids[0] only when it is true. A
        // failed response queues an exception, and onNext, onError and onCompleted each count the
        // latch down.
        SetGraphRequest setGraphRequest =
            SetGraphRequest.newBuilder().setSessionId(session_id).setGraphName(graph_name).build();

        stub().setGraph(
            setGraphRequest,
            new StreamObserver<SetGraphResponse>() {
                @Override
                public void onNext(SetGraphResponse setGraphResponse) {
                    logger.debug("SetGraph : " + setGraphResponse.getSuccess());
                    success[0] = setGraphResponse.getSuccess();
                    if(success[0]){
                        graph_ids[0] = setGraphResponse.getGraphId();
                    }
                    else{
                        exceptions.add(new ClientGrpcException(
                            "Set graph process failed. Graph or session is invalid."));
                    }
                    finishLatch.countDown();
                }

                @Override
                public void onError(Throwable throwable) {
                    Status status = Status.fromThrowable(throwable);
                    logger.error("SetGraph error: " + status.getDescription());
                    exceptions.add(throwable);
                    finishLatch.countDown();
                }

                @Override
                public void onCompleted() {
                    logger.debug("Finished SetGraph.");
                    finishLatch.countDown();
                }
            });
    }
}
