/*
 * Holds a named option with a default value and a cache-key updater. Equality and hash use only
 * the key string, so options sharing a key are equal whatever their default or updater; keyBytes
 * stays null until Options.updateDigest fills it.
 */
package app.image.cache;

import app.history.EldaDexActionsAdapter;
import app.util.CommonUtils2;

import android.text.TextUtils;

import com.bumptech.glide.load.Option$CacheKeyUpdater;

public final class Option2 {
    public static final EldaDexActionsAdapter defaultUpdater = new EldaDexActionsAdapter(22);
    public final String key;
    public volatile byte[] keyBytes;
    public final Option$CacheKeyUpdater updater;
    public final Object value;

    public Option2(String str, Object obj, Option$CacheKeyUpdater option$CacheKeyUpdater) {
        // TextUtils.isEmpty is true for null as well as for an empty string, so both are rejected.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = str;
        this.value = obj;
        this.updater = option$CacheKeyUpdater;
    }

    /**
     * The value comes before the key in the arguments, and the option gets the shared
     * defaultUpdater.
     */
    public static Option2 create(Object obj, String str) {
        return new Option2(str, obj, defaultUpdater);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Option2) {
            return this.key.equals(((Option2) obj).key);
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return CommonUtils2.appendTwoAndGet(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
