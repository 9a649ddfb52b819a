/*
 * Immutable holder for a strongly referenced image, its extras map and the long size recorded with
 * it.
 */
package app.image.cache2;

import coil3.Image;

import java.util.Map;

public final class StrongCacheEntry {
    public final Image image;

    public final Map extras;

    public final long size;

    public StrongCacheEntry(Image image, Map extras, long size) {
        this.image = image;
        this.extras = extras;
        this.size = size;
    }
}
