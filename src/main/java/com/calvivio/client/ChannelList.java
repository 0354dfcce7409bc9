/*
 * Keeps one gRPC channel per computing node, keyed by a node string, and runs client actions with
 * retries across nodes. put and init fill the map under the instance lock, and getRandomChannel
 * picks a node, optionally skipping the current one, which Client.bestClient turns into a
 * GrpcQueryClient. tryWithChannels runs an action, and after a retryable failure asks the Client
 * to refresh cluster channels and reload onto another node, sleeping between attempts until the
 * configured cap is reached.
 */
package com.calvivio.client;

import com.calvivio.client.exception.ClientGrpcException;
import com.calvivio.client.util.ClientSettings;

import io.grpc.ManagedChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*

A class for storing channels of different computing nodes in CalviVio,
keyed by node, and for picking a random channel among them.
 */
public class ChannelList implements Iterable<ManagedChannel> {

    /**
     * Node key to channel; a plain HashMap, so the writers and getRandomChannel synchronize on
     * this instance.
     */
    private final Map<String, ManagedChannel> channels = new HashMap<>();
    private static final Logger logger = LoggerFactory.getLogger(ChannelList.class);

    /**
     * A key already present gets its channel replaced, so each key maps to at most one channel.
     */
    public synchronized void put(String key, ManagedChannel channel) {
        channels.put(key, channel);
    }

    /**
     * Snapshots the keys, then draws one uniformly with a fresh Random. With excludeSameKey false
     * the excluded key is ignored and the current node may come back. The map must not be empty,
     * since nextInt(0) throws; Client.bestClient checks isEmpty first.
     */
    public synchronized ChannelPair getRandomChannel(boolean excludeSameKey, String excludedKey) {
        List<String> keys = new ArrayList<>(channels.keySet());

        Random random = new Random();
        if (!excludeSameKey) {
            String randomKey = keys.get(random.nextInt(keys.size()));
            return new ChannelPair(randomKey, channels.get(randomKey));
        }

        // Example: keys {a, b, c} with excludedKey b leave {a, c}, so the result is a or c; an
        // absent key removes nothing.
        keys.remove(excludedKey);

        // When only the excluded node remains it is returned again instead of failing, so the
        // caller stays on its current node.
        if (keys.isEmpty()) {
            logger.info("***************** No channels available. *****************");
            return new ChannelPair(excludedKey, channels.get(excludedKey));
        }

        String randomKey = keys.get(random.nextInt(keys.size()));
        logger.info("***************** Stop using: {}. Start to use this: {} *****************", excludedKey, randomKey);
        return new ChannelPair(randomKey, channels.get(randomKey));
    }

    /**
     * Adds every entry of the given map; keys already held take the new channel and keys missing
     * from the argument are kept.
     */
    public void init(ConcurrentMap<String, ManagedChannel> concurrentChannels) {
        synchronized (this){
            channels.putAll(concurrentChannels);
        }
    }

    @Override
    public Iterator<ManagedChannel> iterator() {
        return channels.values().iterator();
    }

    public boolean isEmpty() {
        return channels.isEmpty();
    }

    public int size() {
        return channels.size();
    }
/**
 * Runs action until it returns, with at most retryMaxTimes attempts in all. A ClientGrpcException
 * is retried only when its message contains one of the configured retry texts, otherwise it is
 * rethrown at once; any other exception counts as a retryable failure. Example with retryMaxTimes
 * 3: failures on attempts one and two each refresh, reload and sleep, and the third makes
 * failedAttempts 3 and throws OrderedChannelsException. A cap of 0 or 1 allows one attempt.
 */
@SuppressWarnings("BusyWait")
public static <T> T tryWithChannels(ChannelList channelList, Client client, Supplier<T> action) throws OrderedChannelsException {
    int retryMaxTimes = ClientSettings.getInstance().getRetryMaxTimes();
    int failedAttempts = 0;

    // The node list in the message is read once, before the first attempt.
    final String ERR_MSG = "All channels have been tried and operation failed. Please check your computing node list: "
            + Arrays.toString(channelList.channels.keySet().toArray()) + " and try again.";

    int retryIntervalSleepMs = ClientSettings.getInstance().getRetryIntervalSleepMs();

    //need retry if NeedRetryError, guaranteed connection availability, or else throw user exception
    while (true) {
        try {
            return action.get();
        } catch (ClientGrpcException clientGrpcException) {
            String clientGrpcExceptionMsg = clientGrpcException.getMessage();
            if (containsAny(ClientSettings.getInstance().getNeedRetryErrorMsg(), clientGrpcExceptionMsg)) {
                logger.info("Need retry, ClientGrpcException: {}, retryIntervalSleepMs: {}", clientGrpcExceptionMsg, retryIntervalSleepMs);
            } else throw clientGrpcException;
        } catch (Exception e) {
            logger.info("Connection failed with error: {}, now change it and start retrying... retryIntervalSleepMs: {}", e.getMessage(), retryIntervalSleepMs);
        }

        // Both retryable branches reach here; the cap is checked before reloading, so the last
        // failure causes no node switch.
        failedAttempts += 1;
        if (failedAttempts >= retryMaxTimes) {
            throw new OrderedChannelsException(ERR_MSG);
        }

        //refresh the cluster channels and move the client to another node
        try {
            // A refresh or reload failure is only logged, and the next attempt runs all the same.
            client.getCluster().refreshChannels();
            // reloadClient excludes the current node key, so the next attempt normally runs on a
            // different node with a new login.
            client.reloadClient();
        } catch (Exception e) {
            logger.info("Need retry, Reload client failed with error: {}, retryIntervalSleepMs: {}", e.getMessage(), retryIntervalSleepMs);
        }

        //sleep retryIntervalSleepMs
        try {
            // An interrupt during the pause is only logged and the loop goes on to the next
            // attempt.
            TimeUnit.MILLISECONDS.sleep(retryIntervalSleepMs);
        } catch (InterruptedException e) {
            logger.error("InterruptedException: {}", e.getMessage());
        }
    }
}

    /**
     * True when s contains any list entry as a substring, e.g. the list ["Network closed"] matches
     * "io error: Network closed". A null or empty list, or a null or empty s, gives false.
     */
    private static boolean containsAny(List<String> list, String s) {
        if(list == null || list.isEmpty() || StringUtils.isEmpty(s)){
            return false;
        }

        for (String str : list) {
            if (s.contains(str)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Unchecked, so it passes through Client.submit and the Client constructors without a throws
     * clause.
     */
    static class OrderedChannelsException extends RuntimeException {
        public OrderedChannelsException(String message) {
            super(message);
        }
    }

    // 建立 Java 枚举类型
    enum NeedRetryErrorCode {
        GRPC_TRANSPORT_ERROR(4001, "Code: 4001"),
        GRPC_NETWORK_ERROR(1, "Network closed");

        private final int code;
        private final String message;

        // 构造器默认也只能是 private, 从而保证构造函数只能在内部使用
        NeedRetryErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /**
         * True when message contains the text of any constant, e.g. one holding "Code: 4001".
         */
        static boolean contains(String message) {
            for (NeedRetryErrorCode value : NeedRetryErrorCode.values()) {
                if (message.contains(value.message)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Immutable result of getRandomChannel; Client keeps the key to exclude that node on its next
     * reload.
     */
    public static class ChannelPair {
        private final String key;
        private final ManagedChannel channel;

        ChannelPair(String key, ManagedChannel channel) {
            this.key = key;
            this.channel = channel;
        }

        public String getKey() {
            return key;
        }

        public ManagedChannel getChannel() {
            return channel;
        }
    }
}
