/*
 * Sets up a cluster handle for the query service. The Builder gathers host:port contact points.
 * Its create method logs in to the meta service through IPConnector and replaces those points with
 * compute-node addresses; createUsingProvidedAddress keeps them as they are. The Cluster
 * constructor then opens one plaintext gRPC channel per address and hands them to a ChannelList.
 * Clients come from connect, which wraps this cluster in a Client.ClusteredClient. The Builder
 * owns a daemon scheduled executor and one shared close future, so closing runs through the
 * Builder.
 */
package com.calvivio.client;

import com.calvivio.client.config.ClientConfig;
import com.calvivio.client.exception.ClientGrpcException;
import com.calvivio.client.exception.ExceptionHandler;
import com.calvivio.client.grpc.MetaResult;
import com.calvivio.client.util.IPConnector;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Lombok builds equals, hashCode and toString from every instance field, including the channel and
 * workload maps, so two clusters compare by their current contents.
 */
@EqualsAndHashCode
@ToString
public final class Cluster {

    private static final Logger logger =
        LoggerFactory.getLogger(Cluster.class);

    /**
     * Kept so the cluster can reach the Builder's path, executor and close state after
     * construction.
     */
    @Getter
    @Setter
    private Builder builder;

    /**
     * The same list object the Builder returns from getContactPoints, so it holds compute-node
     * addresses after create and the given addresses after createUsingProvidedAddress.
     */
    @Getter
    @Setter
    private List<String> contactPoints;

    @Getter
    @Setter
    private ConcurrentHashMap<String, ManagedChannel> channels = new ConcurrentHashMap();

    /**
     * Filled by allChannels through init; shutdownChannels walks it to close every channel.
     */
    @Getter
    @Setter
    private ChannelList channelList = new ChannelList();

    /**
     * Maps a channel to a UUID; this class only exposes it through getWorkload and never writes to
     * it.
     */
    @Getter
    @Setter
    private ConcurrentMap<ManagedChannel, UUID> workload = new ConcurrentHashMap();

    /**
     * 99999 is the same value GrpcQueryClient's deprecated login treats as "no graph id" and
     * leaves out of the request.
     */
    @Getter
    @Setter
    protected int default_graphID = 99999;

    /**
     * Channels are opened here, so a Cluster already holds a channel per usable contact point once
     * it is constructed.
     */
    private Cluster(Builder builder) {
        this.builder = builder;
        contactPoints = builder.getContactPoints();
        allChannels();
    }

    /**
     * Each call makes a new Builder and with it a new executor thread pool.
     */
    public static Builder build() {
        return new Builder();
    }

    /**
     * Builds a fresh local map keyed by address rather than the channels field, then passes that
     * map to channelList.
     */
    public void allChannels() {

        ConcurrentHashMap<String, ManagedChannel> channels = new ConcurrentHashMap<>();
        contactPoints.forEach(
            address -> {
                // Skips repeated addresses, so contact points ["a:1", "b:2", "a:1"] give two
                // channels.
                if (!channels.containsKey(address)) {
                    try {
                        // Raises the inbound message cap to Integer.MAX_VALUE so large result
                        // batches are not rejected by gRPC's default size limit.
                        ManagedChannel channel =
                            ManagedChannelBuilder.forTarget(address)
                                .maxInboundMessageSize(Integer.MAX_VALUE)
                                .usePlaintext()
                                .build();
                        channels.put(address, channel);
                    } catch (Exception e) {
                        // A channel that fails to build is printed and its address left out; the
                        // other addresses still get channels.
                        e.printStackTrace();
                    }
                }
            });
        channelList.init(channels);
    }

    /**
     * Synchronized so two refreshes cannot build and install channel maps at the same time.
     */
    public synchronized void refreshChannels() {
        allChannels();
    }

    /**
     * Each channel gets shutdown, a wait of at most 10 ms, then shutdownNow in the finally block,
     * so with three channels the loop waits at most about 30 ms in total.
     */
    public void shutdownChannels() {

        //shutdown gently avoid exception
        for (ManagedChannel channel : channelList) {
            channel.shutdown();
            try {
                channel.awaitTermination(10, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the finally block still forces the channel closed
                // and the loop goes on to the next channel.
                Thread.currentThread().interrupt();
            } finally {
                channel.shutdownNow();
            }
        }
    }

    public ConcurrentHashMap<String, ManagedChannel> getChannels() {
        return channels;
    }

    public ConcurrentMap<ManagedChannel, UUID> getWorkload() {
        return workload;
    }

    public String getPath() {
        // Defaults to "/calvivio"; the Builder shown has no setter for it.
        return builder.path;
    }

    public ScheduledExecutorService executor() {
        return builder.executor;
    }

    /**
     * The unchecked cast means the caller's target type must be one ClusteredClient satisfies, or
     * the assignment throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T extends Client> T connect(String userid, String password, String graph_name) {
        return (T) new Client.ClusteredClient(this, userid, password, graph_name);
    }

    @SuppressWarnings("unchecked")
    public <T extends Client> T connect(String userid, String password) {
        // Passes null as the graph name; the overloads with threads_timeout hand it on to
        // ClusteredClient's longer constructor.
        return (T) new Client.ClusteredClient(this, userid, password, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Client> T connect(String userid, String password, String graph_name, Long threads_timeout) {
        return (T) new Client.ClusteredClient(this, userid, password, graph_name, threads_timeout);
    }

    @SuppressWarnings("unchecked")
    public <T extends Client> T connect(String userid, String password, Long threads_timeout) {
        return (T) new Client.ClusteredClient(this, userid, password, null, threads_timeout);
    }

    /**
     * Becomes true once the Builder's close has been called for the first time.
     */
    public boolean isClosing() {
        return builder.isClosing();
    }

    /**
     * Channels are shut down first, then join blocks until the close future completes on the
     * executor.
     */
    public void close() {
        shutdownChannels();
        closeAsync().join();
    }

    /**
     * Does not touch the channels; repeated calls get the same future from the Builder. The log
     * message prints the whole cluster through the Lombok toString.
     */
    public CompletableFuture<Void> closeAsync() {
        return builder.close()
            .thenRun(() -> logger.info("Closed Cluster for hosts [{}]", this));
    }

    public static final class Builder {

        /**
         * Starts as meta-service addresses; create replaces it with the compute-node list returned
         * by the meta login.
         */
        private List<String> metaAddressList = new ArrayList<>();
        private String path = "/calvivio";

        /**
         * Core size is twice the available processors, so 4 processors give 8 threads.
         */
        private final ScheduledThreadPoolExecutor executor;
        private final AtomicReference<CompletableFuture<Void>> closeFuture = new AtomicReference<>();


        private Builder() {
            executor =
                new ScheduledThreadPoolExecutor(
                    Runtime.getRuntime().availableProcessors() * 2,
                    // Daemon threads, so a program that ends without closing the cluster still exits.
                    new BasicThreadFactory.Builder()
                        .namingPattern("calvivio-driver-worker-%d").daemon(true).build());
            // Cancelled scheduled tasks leave the work queue at once rather than waiting until
            // their delay runs out.
            executor.setRemoveOnCancelPolicy(true);
        }


        // Pool size is currently ignored.
        public Builder maxConnectionPoolSize(Integer poolSize) {
            return this;
        }

        public Builder addContactPoint(String address) {
            metaAddressList.add(address);
            return this;
        }

        /**
         * Returns the live list, not a copy, so the Cluster built from this Builder shares it.
         */
        List<String> getContactPoints() {
            return metaAddressList;
        }

        public Cluster create(String userName, String password) {
            // With no contact point added, "localhost" is used.
            if (metaAddressList.isEmpty()) {
                addContactPoint("localhost");
            }
            // The meta login at the first contact point that answers lists the compute nodes.
            MetaResult<List<String>> computeNodes = new MetaResult<>();
            try {
                IPConnector.<List<String>>builder().ipList(metaAddressList).metaResult(computeNodes).build()
                    .connect((address, result) -> result.setData(loginMeta(address, userName, password)));
            } catch (Exception e) {
                // Any failure from IPConnector becomes a ClientGrpcException naming all tried
                // addresses; the original exception is not attached.
                throw new ClientGrpcException("No meta address answered: " + metaAddressList);
            }
            // The compute-node list becomes the Builder's list and, through the constructor, the
            // cluster's contact points.
            metaAddressList = computeNodes.getData();
            return new Cluster(this);
        }

        public Cluster createUsingProvidedAddress(String userName, String password) {
            if (metaAddressList.isEmpty()) {
                addContactPoint("localhost");
            }

            logger.info("Currently use meta address as compute address: {}", metaAddressList);

            return new Cluster(this);
        }

        /**
         * The address must be host:port; the text after the first colon is parsed as the port, and
         * that port is reused for every compute node returned.
         */
        private List<String> loginMeta(String address, String userid, String password) {
            String[] parts = address.split(":");
            String ipAddress = parts[0];
            Integer port = Integer.parseInt(parts[1]);

            // A temporary channel used only for this one login; it is closed in the finally block.
            ManagedChannel channel =
                ManagedChannelBuilder.forAddress(ipAddress, port)
                    .usePlaintext()
                    .build();


            GrpcQueryClient client = new GrpcQueryClient(channel);

            // Count one, so the first observer callback, whether onNext, onError or onCompleted,
            // releases the wait.
            final CountDownLatch finishLatch = new CountDownLatch(1);
            final ConcurrentLinkedQueue<Throwable> exceptions = new ConcurrentLinkedQueue<>();
            logger.debug("try to send login request.");
            List<String> result = new ArrayList<>();
            client.loginMeta(port, userid, password, result, finishLatch, exceptions);

            try {
                // check time out exception
                if (!finishLatch.await(ClientConfig.threads_timeout, TimeUnit.SECONDS)) {
                    logger.warn("login cannot finish within 1 minutes");
                }
                ExceptionHandler.handleExceptions(exceptions, "Client", "login");
            } catch (InterruptedException ie) {
                logger.error("login was interrupted.");
                throw new ClientGrpcException("Grpc task was interrupted and cannot finish within 1 minutes.");

            } finally {
                // shutdownNow runs on every path, so the temporary channel never outlives this
                // method.
                channel.shutdownNow();
            }

            return result;

        }

        /**
         * Synchronized, so only the first call creates and stores the future; every later call
         * returns that same future.
         */
        synchronized CompletableFuture<Void> close() {
            if (closeFuture.get() != null) {
                return closeFuture.get();
            } else {
                CompletableFuture<Void> closeIt = new CompletableFuture<>();
                closeFuture.set(closeIt);

                executor.submit(
                    () -> {

                        // Completing on the executor ties the future to the pool;
                        // executor.shutdown right after still lets this already-submitted task run
                        // while refusing new ones.
                        closeIt.complete(null);
                    });
                executor.shutdown();
                return closeIt;
            }
        }

        boolean isClosing() {
            return closeFuture.get() != null;
        }
    }
}
