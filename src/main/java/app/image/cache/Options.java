/*
 * Maps options to chosen values and acts as a Glide Key. updateDigest walks the map by index,
 * passing each option's key bytes and value to that option's updater, and caches the bytes on the
 * option on first use. Equality and hash delegate to the map, and getValue falls back to the
 * option's default.
 */
package app.image.cache;

import app.collection.WeakMenuCache;
import app.maps.IndexedMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option$CacheKeyUpdater;

import java.security.MessageDigest;

public final class Options implements Key {
    public final IndexedMap values = new IndexedMap(0);

    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Options{values=" + this.values + '}';
    }

    @Override // com.bumptech.glide.load.Key
    public final void updateDigest(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            WeakMenuCache map = this.values;
            // size is reread on each pass, and entries are visited in index order, which fixes the
            // order of bytes fed to the digest.
            if (i < map.size) {
                Option2 option = (Option2) map.keyAt(i);
                Object objValueAt = this.values.valueAt(i);
                Option$CacheKeyUpdater option$CacheKeyUpdater = option.updater;
                // Key bytes are computed lazily and cached on the option
                if (option.keyBytes == null) {
                    option.keyBytes = option.key.getBytes(Key.a);
                }
                option$CacheKeyUpdater.update(option.keyBytes, objValueAt, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    public final Object getValue(Option2 option) {
        WeakMenuCache map = this.values;
        // containsKey is checked first, so an option explicitly mapped to null yields null instead
        // of its default.
        return map.containsKey(option) ? map.get(option) : option.value;
    }
}
