package com.calvivio.client.config;

/**
 * Client-wide settings. threads_timeout is read in seconds: each latch wait and each call
 * deadline lasts that long.
 */
public class ClientConfig {
    public static final long threads_timeout = 60L;
}
