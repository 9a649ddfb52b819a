/*
 * Starts and stops a single LocalServerThread and gives each new thread the same cached thread
 * pool, so client handlers share it across restarts.
 */
package norsavia.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalServerManager {

    public final ExecutorService executor;

    public LocalServerThread server;

    public final ProxyServer config;

    public LocalServerManager(ProxyServer config) {
        this.config = config;
        executor = Executors.newCachedThreadPool();
    }

    public synchronized void stop() {
        if (server != null && server.isAlive()) {
            server.shutdown();
            server = null;
        }
    }

    /**
     * A live server is reused; a dead or absent one is replaced by a fresh thread.
     */
    public synchronized void start2() {
        if (server == null || !server.isAlive()) {
            server = new LocalServerThread(config, executor);
            server.start();
        }
    }
}
