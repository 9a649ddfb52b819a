/*
 * Presses the global Back action on the service it is attached to, then, 100 ms later on the
 * owner's main handler, reopens the stored URL through a DeferredOpenTask.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;

public final class BackAndOpenAction implements AccessibilityServiceHook {
    public final VkRedirectWatcher owner;
    public final String url;
    public final LaunchTarget request;

    public BackAndOpenAction(final VkRedirectWatcher owner, final String url, final LaunchTarget request) {
        this.owner = owner;
        this.url = url;
        this.request = request;
    }

    @Override
    public final void attachTo(final AccessibilityService accessibilityService) {
        accessibilityService.performGlobalAction(1);
        this.owner.serviceHost.mainHandler.postDelayed(new DeferredOpenTask(this), 100L);
    }
}
