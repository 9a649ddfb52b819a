package norsavia.core;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import com.norsavia.updater.UpdateEventListener;
import com.norsavia.updater.UpdateTransport;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Serves one update over a local socket named after the task checksum. The socket exists only
 * while startUpdate runs.
 */
public final class LocalSocketUpdateServer extends UpdaterSession {

    public final UpdateTransport transport;
    public final ExecutorService executor = Executors.newCachedThreadPool(new NamedThreadFactory2("vj", new AtomicLong(0L), true, 1));

    public LocalSocketUpdateServer(UpdateTransport transport, Settings settings, FileNameProvider fileNameProvider) {
        super(settings, fileNameProvider);
        this.transport = transport;
    }

    @Override
    public final void startUpdate(UpdateTaskParams params) {
        LocalServerSocket localServerSocket = null;
        SocketAcceptor socketAcceptor = null;
        try {
            // Binding fails with IOException if the name is already taken. The listener is then
            // notified and no update runs.
            localServerSocket = new LocalServerSocket(params.checksum);
            socketAcceptor = new SocketAcceptor(this, localServerSocket);
            executor.submit(socketAcceptor);

            super.startUpdate(params);
        } catch (IOException ignored) {
            UpdateEventListener listener = params.listener;
            if (listener != null)
                listener.onUpdateEvent(4, 2);
        } finally {
            // This order matters: close the server, clear the acceptor flag, then connect once so
            // a blocked accept() returns and the acceptor thread sees the flag and exits.
            IoUtils.closeQuietly(localServerSocket);
            if (socketAcceptor != null) {
                socketAcceptor.running = false;
                notifySocket(params.checksum);
            }
            // Each instance serves a single update, because later submits are rejected by the
            // shut-down executor.
            executor.shutdown();
        }
    }

    // Connects to the local socket once so that a pending accept() returns.
    public static void notifySocket(String socketName) {
        LocalSocket socket = null;
        OutputStream out = null;
        try {
            socket = new LocalSocket();
            socket.connect(new LocalSocketAddress(socketName));
            out = socket.getOutputStream();
            // The connect is what wakes accept(). Failures are ignored because the server may
            // already be gone.
            out.write(new byte[0]);
        } catch (IOException ignored) {
        } finally {
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(socket);
        }
    }
}
