/*
 * Keeps one static ByteBuffer, which only setBuffer, reachable from this package alone, assigns.
 */
package app.config;

import java.nio.ByteBuffer;

/** Holds the table that {@link Constants} unpacks when it is loaded. */
public final class BufferStore {
    private static ByteBuffer buffer;

    private BufferStore() {
    }

    static void setBuffer(ByteBuffer value) {
        buffer = value;
    }
}
