/*
 * Record for the weak cache: the image is reachable only through a WeakReference, whose get()
 * returns null once the image is collected.
 */
package app.image.cache2;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakCacheEntry {
    public final WeakReference imageRef;
    public final Map extras;
    public final long size;

    public WeakCacheEntry(WeakReference imageRef, Map extras, long size) {
        this.imageRef = imageRef;
        this.extras = extras;
        this.size = size;
    }
}
