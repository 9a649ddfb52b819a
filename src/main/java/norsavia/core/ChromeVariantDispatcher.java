package norsavia.core;

import java.util.HashMap;

/**
 * The three Chrome channels share one WindowContentWatcher instance. Other packages fall through
 * to the base registry.
 */
public final class ChromeVariantDispatcher extends BrowserHandlerRegistry {
    public final HashMap handlers = new HashMap();

    public ChromeVariantDispatcher(SuspendWorker serviceHost) {
        super(serviceHost);
        WindowContentWatcher watcher = new WindowContentWatcher(serviceHost);
        this.handlers.put("com.android.chrome", watcher);
        this.handlers.put("com.chrome.beta", watcher);
        this.handlers.put("com.chrome.dev", watcher);
    }

    @Override
    public final BaseAccessibilityHandler getHandler(String packageName) {
        return (BaseAccessibilityHandler) (this.handlers.containsKey(packageName) ? this.handlers.get(packageName) : super.getHandler(packageName));
    }
}
