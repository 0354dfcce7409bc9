package com.calvivio.client.util;

import common.Common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutorService;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import query.Query;

/**
 * Streamed view of one request's records. Rows are added to resultQueue as batches arrive, and
 * readCompleted completes when the stream ends.
 */
public final class ResultSet implements Iterable<GraphRecord> {
    private static final int SPLITERATOR_CHARACTERISTICS = Spliterator.SIZED | Spliterator.IMMUTABLE;

    private final ResultQueue resultQueue;
    private static final Logger logger = LoggerFactory.getLogger(ResultSet.class);
    private final ExecutorService executor;
    private final Query.ClientRequest originalRequestMessage;
    private static int len = 0;
    private boolean first_batch = true;
    private HashMap<Long, String> id_name_map = new HashMap<>();
    private final CompletableFuture<Void> readCompleted;
    private final Common.ArrayMsg vertex_schemas;
    private final Common.ArrayMsg edge_schemas;

    public ResultSet(ResultQueue resultQueue, ExecutorService executor, CompletableFuture<Void> readCompleted,
                     Query.ClientRequest originalRequestMessage, Common.ArrayMsg vertex_schemas, Common.ArrayMsg edge_schemas) {
        this.executor = executor;
        this.resultQueue = resultQueue;
        this.readCompleted = readCompleted;
        this.originalRequestMessage = originalRequestMessage;
        this.vertex_schemas = vertex_schemas;
        this.edge_schemas = edge_schemas;
    }

    public ResultSet(ResultQueue resultQueue, ExecutorService executor,
                     CompletableFuture<Void> readCompleted, Query.ClientRequest originalRequestMessage) {
        // No schemas, so records built by putRecord get null vertex and edge schemas.
        this(resultQueue, executor, readCompleted, originalRequestMessage, null, null);
    }

    public Query.ClientRequest getOriginalRequestMessage() {
        return originalRequestMessage;
    }

    /**
     * Returns all the status attributes returned from the server.
     */
    public CompletableFuture<Map<String, Object>> statusAttributes() {
        // Runs on executor whether readCompleted succeeded or failed. A failure is wrapped in
        // CompletionException only if it is not one already, so callers see one layer over the
        // original cause.
        return readCompleted.handleAsync((unusedInput, throwable) -> {
            if (throwable != null)
                throw throwable instanceof CompletionException ? (CompletionException) throwable : new CompletionException(throwable);
            // Returns an empty map when the queue holds no status attributes.
            return null == resultQueue.getStatusAttributes() ? Collections.<String, Object>emptyMap() : resultQueue.getStatusAttributes();
        }, executor);
    }

    /**
     * Each row becomes one GraphRecord that shares the batch headers and this set's schemas. A
     * batch with no rows adds nothing.
     */
    public void putRecord(UUID uuid, Common.DataSetMsg result) {
        List<String> headers = result.getHeaderList();
        if (result.getRowList().isEmpty()) {
            logger.debug("get result with empty rows");
        } else {
            for (Common.ArrayMsg arrayMsg : result.getRowList()) {
                resultQueue.add(new GraphRecord(uuid, headers, arrayMsg, vertex_schemas, edge_schemas));
            }
        }
    }

    public boolean isFirstBatch() {
        return first_batch;
    }

    public void setFirstBatch(boolean first_batch) {
        this.first_batch = first_batch;
    }

    public HashMap<Long, String> getIdNameMap() {
        return id_name_map;
    }

    /**
     * Counts what is queued now, not everything received, so it changes as records are read.
     */
    public int getLen() {
        return resultQueue.size();
    }

    /**
     * Determines if all items have been returned to the client.
     */
    public boolean allItemsAvailable() {
        // True once the stream ended, normally or with an error. Records may still be waiting in
        // the queue.
        return readCompleted.isDone();
    }

    public CompletableFuture<Void> allItemsAvailableAsync() {
        return readCompleted.whenCompleteAsync((s, t) -> {
            logger.debug("Time Statistic: " + originalRequestMessage.getTransactionId() + " all items available " + System.currentTimeMillis());
        }, executor);
    }

    public void markCompleted() {
        resultQueue.markComplete(new HashMap<>());
    }

    /**
     * Get the number of items available in the queue Queue might get augmented as new responses
     * stream in.
     */
    public int getAvailableItemCount() {
        return resultQueue.size();
    }

    /**
     * Gets the next {@code GraphRecord} or {@code null} if the stream has finished producing results. When
     * {@code null} is returned that should signal completion of the stream.
     */
    public GraphRecord one() {
        // Blocks the caller until a record arrives or the stream ends.
        final List<GraphRecord> results = some(1).join();
        assert results.size() <= 1;
        logger.debug("Time Statistic: " + originalRequestMessage.getTransactionId() + " one item available " + System.currentTimeMillis());
        // null means the stream finished with nothing left to read.
        return results.size() == 1 ? results.get(0) : null;
    }

    /**
     * Gets some number of {@link GraphRecord} instances from the stream.
     *
     * @param items number of items to read from the stream. This value is a maximum and therefore
     *              partial reads are allowed if less than this number of items are available.
     */
    public CompletableFuture<List<GraphRecord>> some(final int items) {
        return resultQueue.await(items);
    }

    /**
     * Gets the entire result as a collection. This method waits until the stream is complete before
     * returning.
     *
     * @return a list where the items are in the order that they were streamed
     */
    public CompletableFuture<List<GraphRecord>> getAll() {
        // Drains only after the whole stream has arrived, so the list holds every remaining record
        // in arrival order. If readCompleted failed, the returned future fails too.
        return readCompleted.thenApplyAsync(unusedInput -> {
            final List<GraphRecord> list = new ArrayList<>();
            resultQueue.drainTo(list);
            return list;
        }, executor);
    }

    public List<GraphRecord> all() {
        // Blocks, and rethrows a failure as CompletionException.
        return getAll().join();
    }

    public Stream<GraphRecord> stream() {
        return StreamSupport.stream(
                Spliterators.spliteratorUnknownSize(iterator(), SPLITERATOR_CHARACTERISTICS), false);
    }

    /**
     * Provides an iterator to the items returned.
     */
    @Override
    public Iterator<GraphRecord> iterator() {
        return new Iterator<GraphRecord>() {
            // One record is read ahead so hasNext can answer. Repeated hasNext calls reuse it
            // instead of consuming more.
            private GraphRecord nextOne = null;

            public boolean hasNext() {
                if (null == nextOne)
                    nextOne = one();

                return nextOne != null;
            }

            public GraphRecord next() {
                // Lets next work without a prior hasNext call. It throws once one() returns null.
                if (null == nextOne && !hasNext())
                    throw new NoSuchElementException();

                final GraphRecord r = nextOne;
                nextOne = null;
                return r;
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }
}
