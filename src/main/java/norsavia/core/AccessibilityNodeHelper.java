package norsavia.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Matcher;

/**
 * Hidden accessibility APIs, resolved once by reflection. Each lookup falls back to a null
 * implementation, so callers never deal with a missing method.
 */
public abstract class AccessibilityNodeHelper {
    public static final Object interactionClient;
    public static final NodeByIdFinder nodeFinder;
    public static final RootNodeProvider rootProvider;
    public static final SparseArray connectionCache;

    /**
     * Turns resource id text into a numeric id, caching successful lookups, then finds the node.
     * It returns null when the text does not match the pattern or the package is unknown.
     */
    public static AccessibilityNodeInfo findNodeByResourceId(Context context, String resourceId) {
        ComponentCache cache;
        // The cache is held weakly and rebuilt under the class lock once collected, so earlier
        // lookups may be lost and redone.
        synchronized (ComponentCache.class) {
            Reference reference = ComponentCache.cachedRef;
            if (reference == null) {
                cache = null;
            } else {
                cache = (ComponentCache) reference.get();
            }
            if (cache == null) {
                cache = new ComponentCache(context);
                ComponentCache.cachedRef = new WeakReference<>(cache);
            }
        }
        Integer cached = (Integer) cache.cache.get(resourceId);
        int id;
        if (cached != null) {
            id = cached;
        } else {
            try {
                // resource id text is split into package, type and entry name
                Matcher matcher = ComponentCache.packageVersionPattern.matcher(resourceId);
                if (matcher.matches()) {
                    String packageName = matcher.group(1);
                    String type = matcher.group(2);
                    String name = matcher.group(3);
                    id = cache.context.getPackageManager().getResourcesForApplication(packageName)
                            .getIdentifier(name, type, packageName);
                    if (id != -1) {
                        cache.cache.put(resourceId, id);
                    }
                } else {
                    id = -1;
                }
            } catch (PackageManager.NameNotFoundException e) {
                id = -1;
            }
        }
        return id == -1 ? null : nodeFinder.findNodeById(id);
    }

    static {
        // Null on platforms without the hidden client, which switches every helper below to its
        // null variant.
        Object client = null;
        try {
            Class cls = Class.forName("android.view.accessibility.AccessibilityInteractionClient");
            Method m = cls.getDeclaredMethod("getInstance");
            client = m.invoke(cls);
        } catch (Exception e) {
            // null
        }
        interactionClient = client;

        NodeByIdFinder finder = null;
        // Only the exact (int, int, long, int) signature is accepted; anything else leaves the
        // null finder in place.
        if (interactionClient != null) {
            try {
                Method m = interactionClient.getClass().getDeclaredMethod(
                        "findAccessibilityNodeInfoByViewId",
                        int.class, int.class, long.class, int.class);
                finder = new ViewIdNodeFinder(m);
            } catch (NoSuchMethodException e) {
                // stays null
            }
        }
        nodeFinder = finder == null ? new NullNodeFinder() : finder;

        RootNodeProvider rootProv;
        if (interactionClient == null) {
            rootProv = new NullRootNodeProvider();
        } else {
            try {
                Method m = interactionClient.getClass().getDeclaredMethod(
                        "getRootInActiveWindow", int.class);
                rootProv = new ReflectiveRootNodeProvider(m);
            } catch (Exception e) {
                rootProv = new NullRootNodeProvider();
            }
        }
        rootProvider = rootProv;

        SparseArray result;
        if (interactionClient == null) {
            result = new SparseArray();
        } else {
            try {
                // Reads the hidden static connection cache. An empty array is used if the field is
                // missing or of another type, which makes the providers pass id 0. The same array
                // object is read on each lookup, so later entries are seen.
                Field f = interactionClient.getClass().getDeclaredField("sConnectionCache");
                f.setAccessible(true);
                Object v = f.get((Object) null);
                if (v instanceof SparseArray) {
                    result = (SparseArray) v;
                } else {
                    result = new SparseArray();
                }
            } catch (Exception e) {
                result = new SparseArray();
            }
        }
        connectionCache = result;
    }
}
