/*
 * Pairs a context with a map that starts empty, and shares one weak reference and one precompiled
 * pattern across all instances.
 */
package norsavia.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.regex.Pattern;

public final class ComponentCache {

    public final HashMap cache;
    public final Context context;

    public ComponentCache(Context context) {
        this.cache = new HashMap();
        this.context = context;
    }

    public static WeakReference cachedRef;
    /**
     * Groups are greedy: "a:b/c/d" yields "a", "b/c" and "d".
     */
    public static final Pattern packageVersionPattern = Pattern.compile("(.+):(.+)/(.+)");
}
