// Stand-in for the image library's ImageHeaderParser: reads an image's type and orientation
// from the start of a stream.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

import pool.BytePool;

public interface ImageHeaderParser {
    enum ImageType { GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, UNKNOWN }

    ImageType getType(InputStream is) throws IOException;

    int getOrientation(InputStream is, BytePool byteArrayPool) throws IOException;
}
