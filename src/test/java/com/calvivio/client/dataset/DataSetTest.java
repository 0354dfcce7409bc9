/*
 * Checks how DataSet turns msgpack values into value messages without losing what was sent, and
 * that an error row in a first batch is thrown to the caller.
 */
package com.calvivio.client.dataset;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;
import org.msgpack.value.Value;
import org.msgpack.value.ValueFactory;

class DataSetTest {
    private final DataSet data_set = new DataSet(new HashMap<>());

    /**
     * Builds a one-entry map from a type tag to its value.
     */
    private static Value tagged(String tag, Value value) {
        return ValueFactory.newMap(ValueFactory.newString(tag), value);
    }

    @Test
    void valuesKeepWhatTheServerSent() {
        assertEquals(0.1, data_set.get_value(ValueFactory.newFloat(0.1)).getValueDouble());
        // 3,000,000,000 is beyond int range, so the stored u32 is read back as unsigned before
        // comparing.
        assertEquals(3_000_000_000L,
                Integer.toUnsignedLong(data_set.get_value(tagged("UInt32", ValueFactory.newInteger(3_000_000_000L))).getValueU32()));
        // Bytes 0xff and 0x80 are not valid UTF-8 by themselves, so the blob must come back byte
        // for byte.
        byte[] blob = {(byte) 0xff, 0, (byte) 0x80};
        assertArrayEquals(blob, data_set.get_value(tagged("Blob", ValueFactory.newBinary(blob))).getValueStr().toByteArray());
    }

    @Test
    void aServerErrorInTheFirstBatchReachesTheCaller() throws Exception {
        Value error_row = ValueFactory.newArray(
                ValueFactory.newArray(tagged("String", ValueFactory.newString("Type planet does not exist"))),
                ValueFactory.newInteger(0));
        try (MessageBufferPacker packer = MessagePack.newDefaultBufferPacker()) {
            // A batch is an array of the header list and the row list; the error row pairs a
            // one-string array with the integer 0.
            packer.packValue(ValueFactory.newArray(ValueFactory.newArray(ValueFactory.newString("n")),
                    ValueFactory.newArray(error_row)));
            byte[] batch = packer.toByteArray();
            Exception error = assertThrows(RuntimeException.class, () -> data_set.read_from_buf(batch, true));
            assertEquals("Type planet does not exist", error.getMessage());
        }
    }
}
