/*
 * Holds process-wide static references and, per instance, a DataPath built from the given Android
 * context.
 */
package norsavia.core;

import android.content.Context;

public final class AppServices {
    public static AppServices instance;
    public static Context appContext;

    public final DataPath storage;

    public AppServices(Context context) {
        this.storage = new DataPath(context);
    }

}
