/*
 * Holds an Android Handler with a public HashMap of entries that starts empty and is filled by
 * callers.
 */
package app.state2;

import android.os.Handler;

import java.util.HashMap;

public final class HandlerStore {
    public final HashMap entries = new HashMap();
    public final Handler handler;

    public HandlerStore(Handler handler) {
        this.handler = handler;
    }
}
