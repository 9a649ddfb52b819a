package norsavia.core;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stream helpers for the local HTTP proxy and file readers.
 */
public final class IoUtils {

    /**
     * Closes the resource, ignoring a null one and any failure while closing.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads one line ended by LF (a CR before it is dropped). Returns null for an empty line and
     * at the end of the stream, so a header block reads until its blank line.
     */
    public static String readLine(InputStream input) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = input.read()) != -1 && b != '\n') {
            line.write(b);
        }
        byte[] bytes = line.toByteArray();
        int length = bytes.length;
        if (length > 0 && bytes[length - 1] == '\r') {
            length--;
        }
        if (length == 0) {
            return null;
        }
        return new String(bytes, 0, length, StandardCharsets.ISO_8859_1);
    }
}
