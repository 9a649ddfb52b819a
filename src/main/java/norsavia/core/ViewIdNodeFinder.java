package norsavia.core;

import android.util.SparseArray;
import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.reflect.Method;

final public class ViewIdNodeFinder implements NodeByIdFinder {
    public final Method findByViewIdMethod;

    public ViewIdNodeFinder(Method method) {
        findByViewIdMethod = method;
    }

    @Override
    public AccessibilityNodeInfo findNodeById(int nodeId) {
        // The two -1 values fill the middle parameters, and the node id goes last.
        Integer noId = -1;
        try {
            Method m   = findByViewIdMethod;
            Object client = AccessibilityNodeHelper.interactionClient;
            SparseArray cache = AccessibilityNodeHelper.connectionCache;
            // Uses the first cached connection id, or 0 when the cache is empty.
            int key    = cache.size() > 0 ? cache.keyAt(0) : 0;
            Object result = m.invoke(client, key, noId, noId, nodeId);
            return (AccessibilityNodeInfo) result;
        } catch (Exception e) {
            return null;
        }
    }
}
