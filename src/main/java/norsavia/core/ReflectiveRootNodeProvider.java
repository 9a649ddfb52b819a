package norsavia.core;

import android.util.SparseArray;
import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.reflect.Method;

/**
 * Fetches the active window's root through a reflected method on the hidden interaction client.
 */
final public class ReflectiveRootNodeProvider implements RootNodeProvider {
    public final Method rootMethod;

    public ReflectiveRootNodeProvider(Method method) {
        rootMethod = method;
    }

    @Override
    public AccessibilityNodeInfo getRootNode() {
        try {
            SparseArray cache = AccessibilityNodeHelper.connectionCache;
            // first cached connection id, or 0 when none is cached
            Object result = rootMethod.invoke(AccessibilityNodeHelper.interactionClient,
                    cache.size() > 0 ? cache.keyAt(0) : 0);
            // Any reflective failure or non-node result gives null, so callers must handle null.
            if (result != null && result instanceof AccessibilityNodeInfo) {
                return (AccessibilityNodeInfo) result;
            }
        } catch (Exception e) {
            // ignore
        }
        return null;
    }
}
