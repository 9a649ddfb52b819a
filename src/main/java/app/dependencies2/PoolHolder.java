/*
 * Holds one shared MultiHolder, created with argument 16 when the class loads.
 */
package app.dependencies2;

import app.data.MultiHolder;

public abstract class PoolHolder {
    public static final MultiHolder pool = new MultiHolder(16);
}
