// Stand-in for IdealRecorder (not served by any registry): sample-to-byte conversion for 16-bit PCM.
package tech.oom.idealrecorder.utils;

public class BytesTransUtil {
    private static final BytesTransUtil INSTANCE = new BytesTransUtil();

    public static BytesTransUtil getInstance() {
        return INSTANCE;
    }

    /** Little-endian bytes of the samples, two per sample, as PCM files store them. */
    public byte[] Shorts2Bytes(short[] s) {
        byte[] b = new byte[s.length * 2];
        for (int i = 0; i < s.length; i++) {
            b[2 * i] = (byte) s[i];
            b[2 * i + 1] = (byte) (s[i] >> 8);
        }
        return b;
    }
}
