/*
 * Holds MD5 hashing state: four 32-bit chaining words, a 64-byte block buffer and a count of bytes
 * processed. reset restores the standard MD5 initial words and zeroes the count, leaving the
 * buffer contents and the ready flag as they were.
 */
package app.hash;

public final class Md5Context {
    public final byte[] buffer;
    public long byteCount;
    public boolean ready;
    public final int[] state;

    public Md5Context() {
        this.ready = true;
        this.state = new int[4];
        this.buffer = new byte[64];
        reset();
    }

    public final void reset() {
        int[] words = this.state;
        words[0] = 1732584193;
        words[1] = -271733879;
        words[2] = -1732584194;
        words[3] = 271733878;
        this.byteCount = 0;
    }
}
