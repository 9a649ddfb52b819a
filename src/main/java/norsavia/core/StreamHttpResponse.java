/*
 * Response built from a status, MIME type, body stream and length, all passed unchanged to the
 * superclass.
 */
package norsavia.core;

import com.dorrarex.components.nanohttpd.b;

import java.io.InputStream;

public final class StreamHttpResponse extends b {
    public StreamHttpResponse(ResponseStatus responseStatus, String mimeType, InputStream inputStream, long maxLength) {
        super(responseStatus, mimeType, inputStream, maxLength);
    }
}
