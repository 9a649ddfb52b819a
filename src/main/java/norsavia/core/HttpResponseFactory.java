/*
 * Turns a numeric code, MIME type and string body into a fixed-length NanoHTTPD response served
 * from an in-memory byte stream.
 */
package norsavia.core;

import com.dorrarex.components.nanohttpd.NanoHTTPD$Response$Status;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

public final class HttpResponseFactory {
    public final com.dorrarex.components.nanohttpd.a_2 server;
    public HttpResponseFactory(com.dorrarex.components.nanohttpd.a_2 server) {
        this.server = server;
    }

    public static StreamHttpResponse createResponse(int responseCode, String mimeType, String body) throws UnsupportedEncodingException {
        byte[] bodyBytes;
        // A null body gives a zero-length response instead of an exception.
        if (body == null) {
            bodyBytes = new byte[0];
        } else {
            bodyBytes = body.getBytes("UTF-8");
        }

        ResponseStatus responseStatus = NanoHTTPD$Response$Status.lookup(responseCode);
        // An unrecognised code still yields a response, with an empty status description.
        if (responseStatus == null) {
            responseStatus = new EmptyResponseStatus();
        }

        // Length is in bytes, not chars: the body "é" encodes to 2 bytes.
        return new StreamHttpResponse(responseStatus, mimeType, new ByteArrayInputStream(bodyBytes), (long) bodyBytes.length);
    }
}
