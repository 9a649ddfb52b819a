package norsavia.core;

import com.norsavia.discovery.DiscoveryListener;

/**
 * Internal task for notifying discovery listener.
 */
public final class DiscoveryNotifyTask implements Runnable {

    public final String text;
    public final DiscoveryListener listener;

    /**
     * Create new notify task.
     * @param listener listener to notify.
     * @param text last discovered text
     */
    public DiscoveryNotifyTask(DiscoveryListener listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    /**
     * Runs on the executor thread. onDiscovery takes no arguments, so the stored text does not
     * reach the listener.
     */
    @Override
    public void run() {
        listener.onDiscovery();
    }
}
