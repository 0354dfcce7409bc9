package com.calvivio.client.util;

import com.calvivio.client.grpc.MetaResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.BiConsumer;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tries the addresses in random order until one handler call finishes within TIMEOUT seconds. The
 * handler fills the shared metaResult.
 */
@Data
@AllArgsConstructor
@Builder
public class IPConnector<T> {
    private static final Logger logger = LoggerFactory.getLogger(IPConnector.class);
    private static Integer TIMEOUT = 10;

    private List<String> ipList;
    private MetaResult<T> metaResult;

    private IPConnector(List<String> ipList) {
        this.ipList = ipList;
    }

    public static void main(String[] args) {
        List<String> ipList = new ArrayList<>();
        ipList.add("192.168.0.1:52379");
        ipList.add("10.0.0.1:52379");
        ipList.add("172.16.0.1:52379");
        MetaResult<List<String>> result = new MetaResult<>();

        IPConnector<List<String>> connector = IPConnector.<List<String>>builder()
            .ipList(ipList)
            .metaResult(result)
            .build();

        try {
            connector.connect(
                (ip, metaResult) -> {
                    // 模拟重连请求
                    if (ip.equals("192.168.0.1:52379") || ip.equals("10.0.0.1:52379")) {
                        throw new RetryException("Retry requested.");
                    }
                    metaResult.setData(Arrays.asList("1", "2"));
                }
            );
            logger.info("Connected result: {}", result);
        } catch (Exception e) {
            logger.error("Error occurred during connection: {}", e.getMessage());
        }
    }
    /**
     * Each address is tried at most once, and the method returns on the first call that completes
     * normally. If every attempt fails, or ipList is empty, it throws TimeoutException. An interrupt
     * while waiting throws InterruptedException.
     */
    public void connect(BiConsumer<String, MetaResult<T>> requestHandler) throws Exception {
        // 将 ipList 转换为可变列表
        List<String> remainingIPs = new ArrayList<>(ipList);

        // 创建一个随机数生成器
        Random random = new Random();

        // 使用 ExecutorService 来执行异步任务
        // A new thread when the last one is still busy, so a handler that outlives its timeout
        // does not hold up the next address.
        ExecutorService executorService = Executors.newCachedThreadPool();

        // 使用 CompletionService 来管理异步任务
        CompletionService<Void> completionService = new ExecutorCompletionService<>(executorService);
        Exception failure = null;

        try {
            // 循环直到找到可用的 IP 或者所有 IP 都被尝试过一遍
            while (!remainingIPs.isEmpty()) {
                // 从剩余的 IP 中随机选择一个
                int index = random.nextInt(remainingIPs.size());
                // Removing the picked entry means the loop runs at most ipList.size() times.
                String ip = remainingIPs.remove(index);

                // 打印日志
                logger.info("Trying to connect to {} ...", ip);

                // 提交异步任务
                Future<Void> future = completionService.submit(() -> {
                    // The handler runs on the executor thread. Anything it throws reaches
                    // future.get wrapped in ExecutionException.
                    requestHandler.accept(ip, metaResult);
                    return null;
                });

                try {
                    // 等待异步任务完成，设置超时时间
                    future.get(TIMEOUT, TimeUnit.SECONDS);
                    // 如果任务成功完成，直接返回
                    return;
                } catch (TimeoutException e) {
                    // 如果超时，取消异步任务
                    future.cancel(true);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw e;
                } catch (Exception e) {
                    // Any other exception moves on to the next address, RetryException included.
                    // The last one becomes the cause of the TimeoutException.
                    failure = e;
                    logger.info("Retry requested.");
                }
            }
        } finally {
            // shutdown stops new submissions but does not interrupt a task still running.
            executorService.shutdown();
        }

        // 如果所有 IP 都被尝试过一遍，则抛出异常
        TimeoutException timeout = new TimeoutException("All connection attempts timed out.");
        timeout.initCause(failure);
        throw timeout;
    }
    /**
     * Unchecked so it can be thrown from inside the BiConsumer lambda.
     */
    public static class RetryException extends RuntimeException {
        public RetryException(String message) {
            super(message);
        }
    }
}
