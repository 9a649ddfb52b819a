/*
 * Wraps a local socket for length-prefixed messages. readMessage reads a 24-byte header of six
 * little-endian ints into a TaskState2, the last giving the payload length, and returns the
 * payload as a little-endian buffer; writeMessage sends a buffer up to its position. On an I/O
 * error either tells the weakly held ConnectionManager to close the connection.
 */
package norsavia.core;

import android.net.LocalSocket;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SocketConnection implements Closeable {
	public final WeakReference<ConnectionManager> listenerRef;
	public final LocalSocket socket;

	public final InputStream input;
	public final OutputStream output;

	/**
	 * Payloads up to 2048 bytes reuse payloadBuffer, so a returned buffer is overwritten by the
	 * next read and must be consumed first.
	 */
	public final byte[] headerBuffer;
	public final byte[] payloadBuffer;

	public SocketConnection(ConnectionManager listener) throws IOException {
		this.listenerRef = new WeakReference<ConnectionManager>(listener);
		this.socket = new LocalSocket();
		this.headerBuffer = new byte[24];
		this.payloadBuffer = new byte[2048];
		this.input = this.socket.getInputStream();
		this.output = this.socket.getOutputStream();
	}

	@Override
	public final void close() throws IOException {
		this.socket.shutdownInput();
		this.socket.shutdownOutput();
		this.socket.close();
	}

	// Reads a 24-byte little-endian header into the given state, then its payload.
	// I/O errors are rethrown undeclared.
	public final ByteBuffer readMessage(TaskState2 header) {
		try {
			byte[] payloadBuffer = null;

			try {
				final InputStream input = this.input;
				final byte[] headerBuffer = this.headerBuffer;

				// The whole header must arrive in one read call; a short read is rejected.
				int readLength = input.read(headerBuffer);
				if (readLength != headerBuffer.length) {
					throw new IOException(readLength == -1 ? "Connection closed" : "Invalid header size");
				}

				ByteBuffer buffer = ByteBuffer.wrap(headerBuffer);
				buffer.order(ByteOrder.LITTLE_ENDIAN);
				header.mode     = buffer.getInt();
				header.count    = buffer.getInt();
				header.limit    = buffer.getInt();
				header.enabled  = buffer.getInt() != 0;
				header.flags    = buffer.getInt();
				header.priority = buffer.getInt();

				if (header.priority < 0) {
					throw new IOException("Invalid payload size");
				}

				// A length of 100 reuses the shared buffer; 4096 allocates a fresh array for this
				// message only.
				if (header.priority <= this.payloadBuffer.length) {
					payloadBuffer = this.payloadBuffer;
				}
				else {
					payloadBuffer = new byte[header.priority];
				}

				int position = 0;
				do {
					readLength = input.read(payloadBuffer, position, header.priority - position);
					if (readLength == -1) {
						break;
					}

					position += readLength;
				} while (position < header.priority);
			}
			catch (IOException exception) {
				// The listener may already be gone; the error is rethrown either way.
				ConnectionManager listener = this.listenerRef.get();
				if (listener != null) {
					listener.closeConnection(this);
				}

				throw exception;
			}

			return ByteBuffer.wrap(payloadBuffer, 0, header.priority).order(ByteOrder.LITTLE_ENDIAN);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public final synchronized void writeMessage(ByteBuffer buffer) {
		try {
			final OutputStream output = this.output;
			// Writes from index 0 to position, so callers fill from the start without flipping;
			// errors are swallowed once the listener is told.
			output.write(buffer.array(), 0, buffer.position());
			output.flush();
		} catch (IOException exception) {
			ConnectionManager listener = this.listenerRef.get();
			if (listener != null) {
				listener.closeConnection(this);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
