package norsavia.core;

import app.util.CommonUtils2;

import android.content.Context;

import java.io.File;

/** Holds the path of the "s" entry in the parent of the application files directory. */
public final class DataPath {
    public final String path;

    /**
     * New instance.
     * @param context application context.
     */
    public DataPath(final Context context) {
        // Computed once here. getParentFile must be non-null, or construction throws
        // NullPointerException.
        path = CommonUtils2.appendTwoAndGet(new StringBuilder(context.getFilesDir().getParentFile().getAbsolutePath()), File.separator, "s");
    }
}
