/*
 * Serves one accepted local-socket client. It reads a text line, then a single character whose
 * code is used as a timeout in seconds. Whatever happens, the reader, the output stream and the
 * socket are closed quietly in the finally block, and the task returns null.
 */
package norsavia.core;

import android.net.LocalSocket;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class SocketClientTask implements Callable {
    public final LocalSocket socket;
    public final LocalSocketUpdateServer server;

    public SocketClientTask(final LocalSocketUpdateServer server, final LocalSocket socket) {
        this.server = server;
        this.socket = socket;
    }

    @Override
    public Object call() {
        BufferedReader in = null;
        OutputStream out = null;

        try {
            in = new BufferedReader(new InputStreamReader(socket
                    .getInputStream(), Charset.defaultCharset()));
            out = socket.getOutputStream();
            String line = in.readLine();
            // read() returns one character code, or -1 at end of stream. A code of 30 means 30
            // seconds, while end of stream or a zero code skips the branch.
            int timeout = in.read();
            if(line != null && timeout > 0) {
                this.server.transport.getTransport();
                long millis = TimeUnit.SECONDS.toMillis(timeout);
                // always ends in a NullPointerException
                throw null;
            }
        } catch (IOException ignored) {
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(socket);
        }
        return null;
    }
}
