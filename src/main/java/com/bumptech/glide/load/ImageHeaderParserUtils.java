package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pool.BytePool;
import streams.BufferedMarkStream;

public final class ImageHeaderParserUtils {

  /**
   * Returns the orientation for the image from the given list of parsers and {@link InputStream},
   * or -1 if the orientation could not be parsed.
   *
   * @param parsers The list of parsers to search through.
   * @param is The InputStream.
   * @param byteArrayPool  A {@link BytePool} to use to read the
   *                       orientation.
   */
  public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, BytePool byteArrayPool)
      throws IOException {
      if (is == null) {
          return -1;
      }

    // Wrap the InputStream so we can re-use it without needing to worry about resetting it back to
    // the correct position afterwards.
      if (!is.markSupported()) {
          is = new BufferedMarkStream(is, byteArrayPool);
      }

    // Mark 5 MB ahead so that every parser can read the header and the stream can be reset for the next one.
      is.mark(5 * 1024 * 1024);
    int orientation = -1;
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        orientation = parser.getOrientation(is, byteArrayPool);
      } finally {
          is.reset();
      }

      if (orientation != -1) {
        break;
      }
    }

    return orientation;
  }

  /**
   * Returns the {@link com.bumptech.glide.load.ImageHeaderParser.ImageType} for the image from the
   * given list of parsers and {@link InputStream}. Defaults to {@link
   * ImageHeaderParser.ImageType#UNKNOWN}.
   *
   * @param parsers   The list of parsers to search through.
   * @param is        The InputStream.
   * @param byteArrayPool  A {@link BytePool} to use to read
   *                  the type.
   */
  public static ImageHeaderParser.ImageType getType(
          List<ImageHeaderParser> parsers, InputStream is, final BytePool byteArrayPool) throws IOException {
      if (is == null) {
          return ImageHeaderParser.ImageType.UNKNOWN;
      }

    // Wrap the InputStream so we can re-use it without needing to worry about resetting it back to
    // the correct position afterwards.
      if (!is.markSupported()) {
          is = new BufferedMarkStream(is, byteArrayPool);
      }

    // Same mark limit as in getOrientation().
      is.mark(5 * 1024 * 1024);
      for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      final ImageHeaderParser.ImageType type;
      try {
        type = parser.getType(is);
      } finally {
          is.reset();
      }
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

      return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
