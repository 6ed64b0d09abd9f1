package app.config;

import java.nio.ByteBuffer;

// Static initializer: fills a byte table from packed string data, sets the high bit on the
// marked runs, and passes a read-only buffer of the result to BufferStore.setBuffer.
public final class Constants {
    /** Empty string. */
    public static final String EMPTY = "";
    public static final String EMPTY2 = "";

    public static final String EMPTY3 = "";

  static {
    String data0 = "";
    String data1 = "";
    int index = 0;
    
    byte[] data =
        new byte[122784];
    if (data0.length() + data1.length() != 122784)
      throw new RuntimeException("");
    for (int i = 0; i < data0.length(); ++i, ++index)
      data[index] = (byte) data0.charAt(i);
    for (int i = 0; i < data1.length(); ++i, ++index)
      data[index] = (byte) data1.charAt(i);
    
    // Pairs of (gap - 1, run length - 1); every byte in a run gets its high bit set.
    String indexes = "";
    index = 0;
    for (int i = 0; i < 502; i += 2) {
      int v1 = indexes.charAt(i) + 1, v2 = indexes.charAt(i + 1) + 1;
      index += v1;
      for (int j = 0; j < v2; ++j, ++index)
        data[index] |= 0x80;
    }
    
    BufferStore.setBuffer(ByteBuffer.wrap(data).asReadOnlyBuffer());
  }
}
