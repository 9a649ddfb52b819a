/*
 * Runs a loopback-only TCP accept loop on the configured port of the local IPv4 loopback address.
 * It reports start or failure through the config's RefCounter callback and hands each local client
 * to a ProxyClientHandler on the shared executor. shutdown closes the socket to break the blocking
 * accept, then waits for the thread to end.
 */
package norsavia.core;

import com.dorrarex.components.utils.net.NetworkFileUtils;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;

public final class LocalServerThread extends Thread {

    public ServerSocket serverSocket;

    public final ProxyServer config;

    public final ExecutorService executor;

    public volatile boolean stopped;

    public LocalServerThread(ProxyServer config, ExecutorService executor) {
        this.config = config;
        this.executor = executor;
    }

    @Override
    public void run() {
        RefCounter callback = config.config;
        try {
            serverSocket = new ServerSocket();
            // This must come before bind to take effect; it lets a restart rebind the port while
            // the old socket lingers.
            serverSocket.setReuseAddress(true);
            serverSocket.bind(new InetSocketAddress(NetworkFileUtils.getLoopbackIpV4Address(), config.getPort2()));
            callback.count = 0;
            callback.owner.onServerStarted();
            while (true) {
                Socket clientSocket = serverSocket.accept();
                // Only local clients are served
                if (clientSocket.getInetAddress().isLoopbackAddress()) {
                    executor.execute(new ProxyClientHandler(clientSocket, config, executor));
                } else {
                    IoUtils.closeQuietly(clientSocket);
                }
            }
        } catch (Exception e) {
            // Closing the socket in shutdown also lands here. stopped is set first so that this
            // case is not reported as a -2 failure.
            if (!stopped) {
                callback.count = -2;
                callback.owner.onServerFailed(-2);
            }
        } finally {
            IoUtils.closeQuietly(serverSocket);
        }
    }

    public synchronized void shutdown() {
        stopped = true;
        IoUtils.closeQuietly(serverSocket);
        try {
            join();
        } catch (InterruptedException e) {
        }
    }
}
