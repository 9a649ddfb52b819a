/*
 * Deferred search for the URL view in a saved window root. When it runs, a root whose package
 * contains ".chrome" and is registered makes the owner refresh the URL candidates and report the
 * app's cached target. The node is then recycled and cleared, so a repeat run does nothing until a
 * new node is set.
 */
package norsavia.core;

import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

public final class PendingNodeTask implements Runnable {
    public final BaseAccessibilityHandler2 owner;
    public final Handler pendingHandler;

    public AccessibilityNodeInfo pendingNode;

    public PendingNodeTask(BaseAccessibilityHandler2 handler) {
        this.owner = handler;
        // Bound to the main looper, so run executes on the main thread whichever thread posts it.
        this.pendingHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void run() {
        if(this.pendingNode != null) {
            String pkgName = AccessibilityUtils.getPackageNameOf(this.pendingNode);
            if(pkgName.contains(".chrome")) {
                TargetAppRegistry registry = owner.components.registry;
                TargetApp targetApp = (TargetApp) registry.appsByPackage.get(pkgName);
                if (targetApp != null) {
                    this.owner.findUrlNode(this.pendingNode, targetApp.tag);
                    this.owner.notifyMatch(targetApp.cachedResult, targetApp.strict);
                }
            }

            AccessibilityUtils.recycleNode(this.pendingNode);
            this.pendingNode = null;
        }
    }
}
