// Stand-in for the image library's ArrayPool: byte arrays kept to be used again.
package pool;

import java.util.ArrayList;
import java.util.List;

public class BytePool {
    private final List<byte[]> arrays = new ArrayList<>();

    public byte[] get(int size) {
        for (int i = 0; i < arrays.size(); i++) {
            if (arrays.get(i).length >= size) {
                return arrays.remove(i);
            }
        }
        return new byte[size];
    }

    public void put(byte[] array) {
        arrays.add(array);
    }
}
