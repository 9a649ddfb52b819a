/*
 * A ProxyConfig subclass whose clearFlag resets the inherited connected flag while holding the
 * object's lock.
 */
package norsavia.core;

import android.content.Context;
import android.net.Uri;

public final class PreferredApnTracker extends ProxyConfig {

    static {
        Uri.parse("content://telephony/carriers/preferapn");
    }

    public PreferredApnTracker(Context context) {
        super(context);
    }

    public final synchronized void clearFlag() {
        this.connected = false;
    }
}
