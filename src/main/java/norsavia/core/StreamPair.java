/*
 * Bundles the input and output streams of one connection and rejects null for either at
 * construction, so later users need no null check.
 */
package norsavia.core;

import java.io.InputStream;
import java.io.OutputStream;

public final class StreamPair {
	public final InputStream input;
	public final OutputStream output;

	public StreamPair(InputStream input, OutputStream output) {
		if (input == null || output == null) {
			throw new NullPointerException();
		}

		this.input = input;
		this.output = output;
	}

}
