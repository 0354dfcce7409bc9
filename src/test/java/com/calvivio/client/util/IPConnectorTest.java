package com.calvivio.client.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.calvivio.client.grpc.MetaResult;

import java.util.List;
import java.util.concurrent.TimeoutException;

import org.junit.jupiter.api.Test;

class IPConnectorTest {

    @Test
    void failingAddressesAreSkippedUntilOneFillsTheResult() throws Exception {
        MetaResult<String> result = new MetaResult<>();
        IPConnector.<String>builder().ipList(List.of("a:1", "b:1", "c:1")).metaResult(result).build()
                .connect((ip, metaResult) -> {
                    if (!ip.equals("b:1")) {
                        throw new IPConnector.RetryException("down");
                    }
                    metaResult.setData(ip);
                });
        assertEquals("b:1", result.getData());

        assertThrows(TimeoutException.class, () -> IPConnector.<String>builder().ipList(List.of("a:1", "c:1"))
                .metaResult(new MetaResult<>()).build()
                .connect((ip, metaResult) -> {
                    throw new IllegalStateException("down");
                }));
    }
}
