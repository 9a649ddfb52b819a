/*
 * Stores an endpoint URL and a Provider given at construction. The transport field stays null
 * until other code assigns it, and the shared logger is created when the class loads.
 */
package app.perf;

import com.google.android.datatransport.Transport;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.logging.AndroidLogger;

public final class TransportSender {
    public static final AndroidLogger LOGGER = AndroidLogger.getInstance();
    public Transport transport;
    public final String endpointUrl;

    public final Provider provider;

    public TransportSender(Provider provider, String url) {
        this.endpointUrl = url;
        this.provider = provider;
    }
}
