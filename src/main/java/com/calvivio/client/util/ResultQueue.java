package com.calvivio.client.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Records of one request as they arrive. Readers wait through await(n); each wait is answered in
 * turn once n records are queued, or once reading completes with what is left.
 */
public class ResultQueue {
    private final LinkedBlockingQueue<GraphRecord> resultLinkedBlockingQueue;
    private final CompletableFuture<Void> readComplete;
    private final Queue<Waiting> waiting = new ConcurrentLinkedQueue<>();
    private volatile Map<String, Object> statusAttributes = null;

    public ResultQueue(LinkedBlockingQueue<GraphRecord> resultLinkedBlockingQueue, CompletableFuture<Void> readComplete) {
        this.resultLinkedBlockingQueue = resultLinkedBlockingQueue;
        this.readComplete = readComplete;
    }

    public void add(GraphRecord record) {
        resultLinkedBlockingQueue.offer(record);
        answerWaiting();
    }

    public CompletableFuture<List<GraphRecord>> await(int items) {
        final CompletableFuture<List<GraphRecord>> result = new CompletableFuture<>();
        waiting.add(new Waiting(items, result));
        answerWaiting();
        return result;
    }

    public int size() {
        return resultLinkedBlockingQueue.size();
    }

    public void drainTo(Collection<GraphRecord> collection) {
        resultLinkedBlockingQueue.drainTo(collection);
    }

    public boolean isComplete() {
        return readComplete.isDone();
    }

    public CompletableFuture<Void> getReadComplete() {
        return readComplete;
    }

    public Map<String, Object> getStatusAttributes() {
        return statusAttributes;
    }

    public void markComplete(Map<String, Object> statusAttributes) {
        this.statusAttributes = statusAttributes;
        readComplete.complete(null);
        answerWaiting();
    }

    /**
     * Answers the waits in the order they were made. A wait is answered when enough records are
     * queued, or with what is left (an empty list at the end) once reading is complete.
     */
    private synchronized void answerWaiting() {
        while (!waiting.isEmpty()) {
            final Waiting next = waiting.peek();
            if (resultLinkedBlockingQueue.size() < next.items && !isComplete()) {
                return;
            }
            waiting.poll();
            final List<GraphRecord> records = new ArrayList<>();
            resultLinkedBlockingQueue.drainTo(records, next.items);
            next.future.complete(records);
        }
    }

    private static final class Waiting {
        private final int items;
        private final CompletableFuture<List<GraphRecord>> future;

        private Waiting(int items, CompletableFuture<List<GraphRecord>> future) {
            this.items = items;
            this.future = future;
        }
    }
}
