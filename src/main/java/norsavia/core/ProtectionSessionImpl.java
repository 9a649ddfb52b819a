package norsavia.core;

import android.content.Context;

/**
 * Ties a browser URL filter to its context and to its locale-change receiver. The receiver is
 * given this session when it is constructed.
 */
public final class ProtectionSessionImpl implements ProtectionSession {
    public final Context context;
    public boolean launched;
    public final LocaleChangeReceiver receiver;
    public final BrowserProtectionRestorer restorer;
    public boolean registered;
    public final BrowserUrlFilter urlFilter;

    public ProtectionSessionImpl(Context context, BrowserUrlFilter urlFilter) {
        this.receiver = new LocaleChangeReceiver(this);
        this.context = context;
        this.urlFilter = urlFilter;
        this.restorer = new BrowserProtectionRestorer();
    }

    public static boolean isChromeAvailable(Context context) {
        return false;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            // The registered flag keeps unregisterReceiver from being called for a receiver that
            // was never registered.
            if (this.registered) {
                this.context.unregisterReceiver(this.receiver);
                this.registered = false;
            }
        } finally {
            // super.finalize() runs even if unregistering throws.
            super.finalize();
        }
    }
}
