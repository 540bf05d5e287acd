/*
 * Drives ImageHeaderParserUtils with two stub parsers over small in-memory images. Each stub reads
 * five bytes whatever it finds, so the second parser sees the right first byte only if the utility
 * resets the stream between parsers. The tests cover a null stream, a match by the second parser,
 * no match at all, and a stream that cannot mark.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import pool.BytePool;

/**
 * ImageHeaderParserUtils asks each parser from the start of the stream, wrapping a stream that
 * cannot mark.
 */
public class ImageHeaderParserUtilsTest {
    /**
     * Five bytes. The first is the PNG stub's magic, and the last is the orientation a matching
     * stub reports, 6.
     */
    private static final byte[] PNG_HEADER = {(byte) 0x89, 'P', 'N', 'G', 6};

    /** Knows images whose first byte is its magic; reads the whole header either way. */
    private static class Parser implements ImageHeaderParser {
        final int magic;
        final ImageType type;

        Parser(int magic, ImageType type) {
            this.magic = magic;
            this.type = type;
        }

        /**
         * Reads the first byte, then up to four more. The stream moves past the whole header even
         * when the magic does not match.
         */
        private boolean knows(InputStream is) throws IOException {
            int first = is.read();
            is.read(new byte[4]);
            return first == magic;
        }

        @Override
        public ImageType getType(InputStream is) throws IOException {
            return knows(is) ? type : ImageType.UNKNOWN;
        }

        @Override
        public int getOrientation(InputStream is, BytePool pool) throws IOException {
            return knows(is) ? PNG_HEADER[4] : -1;
        }
    }

    /**
     * The JPEG stub is asked first and fails on PNG_HEADER, leaving the stream five bytes in.
     */
    private final List<ImageHeaderParser> parsers =
            Arrays.asList(new Parser(0xFF, ImageHeaderParser.ImageType.JPEG), new Parser(0x89, ImageHeaderParser.ImageType.PNG));

    @Test
    public void nullStreamGivesNoOrientationAndUnknownType() throws IOException {
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, null, new BytePool()));
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN,
                ImageHeaderParserUtils.getType(parsers, null, new BytePool()));
    }

    @Test
    public void secondParserReadsFromTheStart() throws IOException {
        assertEquals(ImageHeaderParser.ImageType.PNG,
                ImageHeaderParserUtils.getType(parsers, new ByteArrayInputStream(PNG_HEADER), new BytePool()));
        assertEquals(6,
                ImageHeaderParserUtils.getOrientation(parsers, new ByteArrayInputStream(PNG_HEADER), new BytePool()));
        // A first byte of 1 matches neither stub, so getType falls through to UNKNOWN.
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN,
                ImageHeaderParserUtils.getType(parsers, new ByteArrayInputStream(new byte[] {1, 2, 3}), new BytePool()));
    }

    @Test
    public void streamWithoutMarkIsWrappedAndReset() throws IOException {
        // Returning false from markSupported forces getOrientation to wrap the stream in
        // BufferedMarkStream. The result 6 shows the wrapper was reset to byte 0 after the JPEG
        // stub had read.
        InputStream unmarkable = new FilterInputStream(new ByteArrayInputStream(PNG_HEADER)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, unmarkable, new BytePool()));
    }
}
