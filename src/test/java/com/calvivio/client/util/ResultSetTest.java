/*
 * Puts GraphRecords into a ResultQueue by hand and reads them back through a ResultSet built on
 * that queue, a single-thread executor and the queue's read-complete future. The first test checks
 * that one, some, the iterator and all share one read position, and that one gives null once
 * everything is read. The second checks that a some(n) future waits until n records arrive, or
 * until markCompleted, when it takes whatever is left.
 */
package com.calvivio.client.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import common.Common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import query.Query;

class ResultSetTest {
    /**
     * JUnit creates a new test instance for each method by default, so each test gets its own
     * executor, queue and result set.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final ResultQueue queue = new ResultQueue(new LinkedBlockingQueue<>(), new CompletableFuture<>());
    private final ResultSet resultSet = new ResultSet(queue, executor, queue.getReadComplete(),
            Query.ClientRequest.newBuilder().setTransactionId(UUID.randomUUID().toString()).build());

    @AfterEach
    void stop() {
        // Stops the executor after each test, interrupting any task still running on it.
        executor.shutdownNow();
    }

    /**
     * Adds count records to the queue, with record i holding the single value i, and returns them
     * in the order added so reads can be compared by identity.
     */
    private List<GraphRecord> put(int count) {
        List<GraphRecord> records = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            GraphRecord record = new GraphRecord(UUID.randomUUID(), List.of("n"), Common.ArrayMsg.newBuilder()
                    .addValue(Common.ValueMsg.newBuilder().setValueI64(i)).build(), null, null);
            records.add(record);
            queue.add(record);
        }
        return records;
    }

    @Test
    void readsGiveTheRecordsInOrderAndNullAtTheEnd() {
        List<GraphRecord> records = put(6);
        // Marking completion before reading lets the reads drain all six records and then see the
        // end instead of waiting.
        resultSet.markCompleted();
        assertSame(records.get(0), resultSet.one());
        assertEquals(records.subList(1, 3), resultSet.some(2).join());
        Iterator<GraphRecord> iterator = resultSet.iterator();
        assertSame(records.get(3), iterator.next());
        // one, some(2) and iterator.next have already taken records 0 to 3, so all returns only 4
        // and 5; every reader advances the same position.
        assertEquals(records.subList(4, 6), resultSet.all());
        assertFalse(iterator.hasNext());
        assertNull(resultSet.one());
    }

    @Test
    void aWaitIsAnsweredWhenEnoughArriveOrWhenReadingCompletes() {
        CompletableFuture<List<GraphRecord>> three = resultSet.some(3);
        List<GraphRecord> records = put(2);
        // Only two of the three requested records have arrived, so the future is expected to be
        // still pending.
        assertFalse(three.isDone());
        records.addAll(put(2));
        // Four records have now arrived; the future takes the first three and leaves record 3 in
        // the queue.
        assertEquals(records.subList(0, 3), three.join());

        CompletableFuture<List<GraphRecord>> five = resultSet.some(5);
        assertFalse(five.isDone());
        resultSet.markCompleted();
        // With one record left and completion marked, some(5) settles with that single record
        // instead of waiting for five.
        assertEquals(records.subList(3, 4), five.join());
    }
}
