/*
 * Content observer that, for each change not flagged as a self-change, re-syncs the owner's system
 * proxy from its content resolver and proxy data.
 */
package norsavia.core;

import android.database.ContentObserver;

public final class ContentChangeObserver extends ContentObserver {
    public final WifiProxyController owner;

    public ContentChangeObserver(WifiProxyController owner) {
        super(null);
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (!selfChange) {
            owner.syncSystemProxy(owner.context.getContentResolver(), owner.proxyData);
        }
    }
}
