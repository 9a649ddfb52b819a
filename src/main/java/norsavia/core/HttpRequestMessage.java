/*
 * Reads one HTTP request from a stream and serializes it again. The HttpMessage base reads the
 * start line and headers first; the constructor then parses the start line, adjusts connection
 * headers for origin-form forwarding and reads a POST body. writeTo emits the start line, CRLF,
 * headers and body in one write.
 */
package norsavia.core;

import com.dorrarex.components.webfilter.Request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class HttpRequestMessage extends HttpMessage {
    public static final byte[] EMPTY_BODY = new byte[0];
    public final byte[] body;
    public final HttpRequestLine request;

    public HttpRequestMessage(InputStream inputStream, boolean absoluteForm) throws IOException {
        super(inputStream);
        this.request = new HttpRequestLine(this.startLine, absoluteForm);
        // Origin-form requests are forced to close after one exchange: any Connection header is
        // replaced by "Close" and Proxy-Connection is dropped.
        if (!absoluteForm) {
            this.headerMap.removeHeader("Connection");
            this.headerMap.addHeader("Connection", "Close");
            this.headerMap.removeHeader("Proxy-Connection");
        }
        if (this.request.method == Request.Method.POST) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // A positive Content-Length copies with that length as the limit, a negative one
            // copies until the stream ends, and zero leaves the POST body empty; non-POST requests
            // get the shared empty array.
            if (this.contentLength > 0) {
                StreamUtils.copyLimited(this.input, byteArrayOutputStream, this.contentLength);
            } else if (this.contentLength < 0) {
                StreamUtils.copy(this.input, byteArrayOutputStream);
            }
            this.body = byteArrayOutputStream.toByteArray();
            return;
        }
        this.body = EMPTY_BODY;
    }

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Buffering the whole message first keeps start line, headers and body in a single write
        // followed by one flush.
        byteArrayOutputStream.write(this.request.toString().getBytes(Charset.defaultCharset()));
        byteArrayOutputStream.write(CRLF);
        this.headerMap.writeTo(byteArrayOutputStream);
        byteArrayOutputStream.write(this.body);
        outputStream.write(byteArrayOutputStream.toByteArray());
        outputStream.flush();
    }

    public final boolean shouldKeepAlive() {
        // CONNECT tunnels and URLs whose schemeId is 5 never keep the connection alive; other
        // requests follow the base's keepAlive flag.
        return (this.request.uri.schemeId == 5 || this.request.method == Request.Method.CONNECT) ? false : this.keepAlive;
    }
}
