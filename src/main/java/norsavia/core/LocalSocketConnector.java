/*
 * Connects a SocketConnection to a filesystem-namespace local socket; on failure it is closed
 * before the exception is rethrown, so callers get a connected instance or an exception.
 */
package norsavia.core;

import android.net.LocalSocketAddress;

import java.io.IOException;

public final class LocalSocketConnector {
	public static SocketConnection connect(final String socketName, final ConnectionManager listener) throws IOException {
		SocketConnection connection = new SocketConnection(listener);
		try {
			connection.socket.connect(new LocalSocketAddress(socketName, LocalSocketAddress.Namespace.FILESYSTEM));
		}
		catch (IOException exception) {
			connection.close();
			throw exception;
		}
		return connection;
	}
}
