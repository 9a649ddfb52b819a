/*
 * Reads an HTTP response together with the request it answers, and copies it to an output stream.
 * The status code comes from the second space-separated token of the start line. writeTo forwards
 * the head, then the body chunk by chunk, by Content-Length, or until end of stream. The body is
 * skipped when the request method or the status means there is none.
 */
package norsavia.core;

import com.dorrarex.components.webfilter.Request;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class HttpResponse2 extends HttpMessage {
	public final HttpRequestMessage request;
	public final int statusCode;

	public HttpResponse2(InputStream input, HttpRequestMessage request) throws IOException {
		super(input);
		this.request = request;

		int statusCode;
		try {
			// "HTTP/1.1 404 Not Found" gives 404, and a missing or non-numeric token leaves the
			// status at 0.
			statusCode = Integer.parseInt(startLine.split(" ")[1]);
		} catch (RuntimeException e) {
			statusCode = 0;
		}

		this.statusCode = statusCode;
	}

	public final int writeChunkSize(OutputStream output) throws IOException {
		String rawSize = IoUtils.readLine(this.input);

		int size;
		try {
			// The size line is parsed as hex and written back in lowercase hex, so "1A " is sent
			// as "1a". Any text after the digits, such as ";x=1", makes parsing fail, which raises
			// IOException.
			size = Integer.parseInt(rawSize.trim(), 16);
			byte[] hexSize = Integer.toHexString(size).getBytes(Charset.defaultCharset());
			output.write(hexSize);
			output.write(CRLF);
		} catch (Exception e) {
			throw new IOException("Invalid chunk size");
		}
		return size;
	}

	@Override
	public final void writeTo(OutputStream output) throws IOException {
		super.writeTo(output);
		
		if (this.chunked) {
			BufferedInputStream body = this.input;
			int remaining = this.writeChunkSize(output);

			// A zero-size chunk ends the loop, and writeChunkSize has already written its "0"
			// line.
			while(remaining > 0) {
				StreamUtils.copyLimited(body, output, remaining);
				// Reads past the CRLF that follows each chunk's data and writes a new CRLF in its
				// place.
				IoUtils.readLine(body);
				output.write(CRLF);
				remaining = this.writeChunkSize(output);
			}

			// The trailer lines after the last chunk are parsed and sent on, followed by the
			// closing blank line.
			HeaderMap2 trailers = new HeaderMap2(body);
			trailers.writeTo(output);
		} else if (this.hasBody()) {
			if (this.contentLength > 0) {
				StreamUtils.copyLimited(this.input, output, this.contentLength);
			} else if (this.contentLength != 0) {
				StreamUtils.copy(this.input, output);
			}
		}
	}

	public final boolean hasBody() {
		// A response to HEAD, any 1xx status, 204 and 304 carry no body; status 0 counts as having
		// one.
		return this.request.request.method != Request.Method.HEAD && (this.statusCode < 100 || this.statusCode >= 200) && this.statusCode != 204 && this.statusCode != 304;
	}
}
