/*
 * Accepts local-socket clients in a loop and hands each one, wrapped as a SocketClientTask, to the
 * server's executor, so accepting never waits on a client's work. The loop runs while running is
 * true and ends on the first IOException from accept.
 */
package norsavia.core;

import android.net.LocalServerSocket;
import android.net.LocalSocket;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class SocketAcceptor implements Callable {

    public final LocalServerSocket serverSocket;
    public final LocalSocketUpdateServer server;
    public boolean running;

    public SocketAcceptor(final LocalSocketUpdateServer server, final LocalServerSocket serverSocket) {
        this.running = true;
        this.server = server;
        this.serverSocket = serverSocket;
    }

    @Override
    public Object call() {
        try {
            while(running) {
                final LocalSocket client = serverSocket.accept();
                // A null client is skipped and accepting goes on.
                if (client != null) {
                    SocketClientTask task = new SocketClientTask(this.server, client);
                    server.executor.submit(task);
                }
            }
        } catch (IOException  ignored) {
            // exit
        }

        return null;
    }
}
