/*
 * Declares a one-method contract for writing output for an HTTP request.
 */
package norsavia.core;

import java.io.OutputStream;

public interface ResponseWriter {
    /**
     * Writes output for the given request to the stream and returns an int whose meaning is left
     * to implementers.
     */
    public int writeTo(HttpRequestMessage paramHttpRequestMessage, OutputStream paramOutputStream);
}
