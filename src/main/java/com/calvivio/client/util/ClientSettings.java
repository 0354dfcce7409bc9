package com.calvivio.client.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Process-wide retry settings, shared by every cluster and client.
 */
@Getter
public class ClientSettings {
    private static final ClientSettings INSTANCE = new ClientSettings();

    @Setter
    private int retryIntervalSleepMs = 1000;
    @Setter
    private int retryMaxTimes = 3;
    private int vuIntervalSleepMs = 100;
    // The texts of ChannelList.NeedRetryErrorCode: a ClientGrpcException holding one is retried.
    private List<String> needRetryErrorMsg = new ArrayList<>(Arrays.asList("Code: 4001", "Network closed"));

    private ClientSettings() {
    }

    public static ClientSettings getInstance() {
        return INSTANCE;
    }
}
