/*
 * Drives IPConnector.connect with handlers that fail, succeed or hang depending on the address,
 * then checks which address ends up in the shared MetaResult. The first test expects failing
 * addresses to be passed over until one handler sets the data, and a TimeoutException when every
 * handler fails. The second expects a handler that blocks and ignores interruption not to stop the
 * next address from filling the result.
 */
package com.calvivio.client.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.calvivio.client.grpc.MetaResult;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;

class IPConnectorTest {

    @Test
    void failingAddressesAreSkippedUntilOneFillsTheResult() throws Exception {
        MetaResult<String> result = new MetaResult<>();
        IPConnector.<String>builder().ipList(List.of("a:1", "b:1", "c:1")).metaResult(result).build()
                .connect((ip, metaResult) -> {
                    if (!ip.equals("b:1")) {
                        // a:1 and c:1 throw RetryException and only b:1 sets the data, so the
                        // result must read b:1.
                        throw new IPConnector.RetryException("down");
                    }
                    metaResult.setData(ip);
                });
        assertEquals("b:1", result.getData());

        // Here every address throws a plain IllegalStateException, and the test expects connect to
        // end with TimeoutException rather than that exception.
        assertThrows(TimeoutException.class, () -> IPConnector.<String>builder().ipList(List.of("a:1", "c:1"))
                .metaResult(new MetaResult<>()).build()
                .connect((ip, metaResult) -> {
                    throw new IllegalStateException("down");
                }));
    }

    @Test
    void aHandlerStuckPastItsTimeoutDoesNotHoldUpTheNextAddress() throws Exception {
        // getAndSet lets exactly one handler call, the first to run, take the blocking branch,
        // even if calls run on different threads.
        AtomicBoolean first = new AtomicBoolean(true);
        CountDownLatch release = new CountDownLatch(1);
        MetaResult<String> result = new MetaResult<>();
        try {
            IPConnector.<String>builder().ipList(List.of("a:1", "b:1")).metaResult(result).build()
                    .connect((ip, metaResult) -> {
                        if (first.getAndSet(false)) {
                            // Blocks past the timeout and ignores the cancel's interrupt.
                            while (release.getCount() > 0) {
                                try {
                                    release.await();
                                } catch (InterruptedException ignored) {
                                }
                            }
                            return;
                        }
                        metaResult.setData(ip);
                    });
        } finally {
            // Releases the blocked handler whether connect returns or throws, so its thread can
            // finish.
            release.countDown();
        }
        // Checks only that some address filled the result, not which one.
        assertNotNull(result.getData());
    }
}
