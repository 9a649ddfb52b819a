/*
 * Reads the start line and header block of an HTTP message, then works out keepAlive,
 * contentLength and chunked from the headers. The 1024-byte buffered stream stays in input, so
 * subclasses read the body from the same buffer the headers came from. writeTo sends the start
 * line and headers in one write and flushes.
 */
package norsavia.core;

import com.dorrarex.components.webfilter.ConnectionClosedException;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

import app.util.ext.GeneralUtils;

public abstract class HttpMessage {
	public static final byte[] CRLF = "\r\n".getBytes(Charset.defaultCharset());

	public final BufferedInputStream input;
	public final String startLine;
	public final HeaderMap2 headerMap;
	public final int contentLength;
	public final boolean chunked;
	public boolean keepAlive;

	public HttpMessage(InputStream stream) throws IOException {
		this.input = new BufferedInputStream(stream, 1024);
		this.startLine = IoUtils.readLine(input);
		// A stream that ends before any start line is reported as ConnectionClosedException.
		if (startLine == null) {
			throw new ConnectionClosedException();
		}

		this.headerMap = new HeaderMap2(input);
		// getHeader returns an empty string for an absent header, so a missing Connection or
		// Proxy-Connection header keeps keepAlive true.
		this.keepAlive = !getHeader("Connection").equalsIgnoreCase("Close") && !getHeader("Proxy-Connection").equalsIgnoreCase("Close");
		String length = getHeader("Content-Length");
		// An absent Content-Length gives -1, and a non-numeric value throws NumberFormatException
		// out of the constructor.
		this.contentLength = length.length() > 0 ? Integer.parseInt(length) : -1;
		// Chunked encoding is honoured only when no Content-Length was given.
		this.chunked = contentLength == -1 && getHeader("Transfer-Encoding").equalsIgnoreCase("chunked");
	}

	public final String getHeader(String name) {
		if (headerMap.headersByName.get(name) != null) {
			ArrayList headerList = (ArrayList)headerMap.headersByName.get(name);
			if ( headerList != null) {
				return ((Header2) GeneralUtils.getFromEnd(1, headerList)).value;
			}
			return null;
		}
		return "";
	}

	public void writeTo(OutputStream output) throws IOException {
		// The head is buffered in memory first, so it reaches the output as a single write.
		ByteArrayOutputStream mem = new ByteArrayOutputStream();
		mem.write(startLine.getBytes(Charset.defaultCharset()));
		mem.write(CRLF);
		this.headerMap.writeTo(mem);
		output.write(mem.toByteArray());
		output.flush();
	}
}
