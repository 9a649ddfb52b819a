package norsavia.core;

import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.reflect.Method;

/**
 * Passes the node id as the only argument; an invocation failure or a failed cast returns null.
 */
final public class InteractionNodeFinder implements NodeByIdFinder {
    public final Method findMethod;

    public InteractionNodeFinder(Method method) {
        findMethod = method;
    }

    @Override
    public AccessibilityNodeInfo findNodeById(int nodeId) {
        try {
            Method m   = findMethod;
            Object client = AccessibilityNodeHelper.interactionClient;
            Object args = nodeId;
            Object result = m.invoke(client, args);
            return (AccessibilityNodeInfo) result;
        } catch (Exception e) {
            return null;
        }
    }
}
