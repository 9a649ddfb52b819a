/*
 * Hook that, once given the accessibility service, passes the service's current root node to the
 * task owner's clickMatchingTab.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ServiceCheckCallback implements AccessibilityServiceHook {
    public final ServiceCheckTask task;

    public ServiceCheckCallback(ServiceCheckTask checkTask) {
        this.task = checkTask;
    }

    @Override
    public final void attachTo(AccessibilityService service) {
        ChromeUrlHandler handler = this.task.owner;
        AccessibilityNodeInfo root = AccessibilityUtils.getRootNodeOf(service);
        handler.clickMatchingTab(root);
    }
}
