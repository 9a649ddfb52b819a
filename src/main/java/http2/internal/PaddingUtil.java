/*
 * Computes an HTTP/2 frame's payload length once padding is removed, and rejects padding larger
 * than what remains.
 */
package http2.internal;

import app.util.ext.GeneralUtils;

import java.io.IOException;

public abstract class PaddingUtil {
    public static int unpaddedLength(int length, int flags, int padding) throws IOException {
        // Flag bit 8 means a padding-length byte precedes the payload
        if ((flags & 8) != 0) {
            length--;
        }
        // Example: length 10, flags 8 and padding 4 give 9, then 5; padding 10 would throw.
        if (padding <= length) {
            return length - padding;
        }
        throw new IOException(GeneralUtils.concatWithInts(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
    }
}
