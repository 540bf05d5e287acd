// Stand-in for the image library's RecyclableBufferedInputStream: a buffered stream that can mark and
// reset over the whole mark limit, whose buffer comes from the pool and goes back to it on close.
package streams;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import pool.BytePool;

public class BufferedMarkStream extends BufferedInputStream {
    private final BytePool pool;

    public BufferedMarkStream(InputStream in, BytePool pool) {
        super(in, 1);
        this.pool = pool;
        buf = pool.get(64 * 1024);
    }

    @Override
    public void close() throws IOException {
        byte[] buffer = buf;
        super.close();
        if (buffer != null) {
            pool.put(buffer);
        }
    }
}
