/*
 * Parses and writes back a block of "Name: value" lines. Headers are kept in arrival order in
 * headers and grouped by exact name in headersByName. Both structures share the same Header2
 * objects, so addHeader and removeHeader update them together. writeTo writes the block again in
 * order, ending with a blank line.
 */
package norsavia.core;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class HeaderMap2 {
	public static final byte[] CRLF = "\r\n".getBytes(Charset.defaultCharset());

	public final LinkedHashMap headersByName = new LinkedHashMap();
	public final ArrayList headers = new ArrayList();

	public HeaderMap2(BufferedInputStream input) throws IOException {
		String line = IoUtils.readLine(input);

		// Reads until IoUtils.readLine returns null, and any line without a colon aborts the whole
		// parse with IOException.
		while (line != null) {
			int colon = line.indexOf(':');
			if (colon == -1) {
				throw new IOException();
			}

			String name = line.substring(0, colon).trim();
			// Only the first colon splits the line, so "Host: a:8080" gives the name Host and the
			// value a:8080.
			String end = line.substring(colon + 1);
			String value = end.trim();
			addHeader(name, value);

			line = IoUtils.readLine(input);
		}
	}

	public final void addHeader(String name, String value) {
		Header2 header = new Header2(name, value);
		this.headers.add(header);
		ArrayList headerList = (ArrayList) headersByName.get(name);
		// Name lookup is case-sensitive, so "Host" and "host" build separate lists.
		if (headerList == null) {
			headerList = new ArrayList(1);
			headersByName.put(name, headerList);
		}

		headerList.add(header);
	}

	public final void removeHeader(String name) {
		ArrayList headerList = (ArrayList) headersByName.remove(name);
		if (headerList != null) {
			for (Header2 header : (ArrayList<Header2>) headerList) {
				// Header2 does not override equals, so remove matches by identity and takes out
				// exactly these entries.
				headers.remove(header);
			}
		}
	}

	public final void writeTo(OutputStream output) throws IOException {
		for (Header2 header : (ArrayList<Header2>) headers) {
			String raw = header.name + ": " + header.value;
			output.write(raw.getBytes(Charset.defaultCharset()));
			output.write(CRLF);
		}

		// The extra CRLF ends the header block.
		output.write(CRLF);
	}
}
