/*
 * Holds two separate static MultiHolder instances built with identical arguments.
 */
package androidx.compose.runtime;

import app.data.MultiHolder;

public abstract class f3_2 {
    public static final MultiHolder a = new MultiHolder(23);
    public static final MultiHolder b = new MultiHolder(23);
}
