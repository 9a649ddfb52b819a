package norsavia.core;

import java.util.HashMap;

/**
 * The three Chrome channels share one ChromeHandler, so its lastClassName carries over between
 * them. Other packages fall through to the base registry.
 */
public final class ChromeDispatcher extends BrowserHandlerRegistry {
    public final HashMap handlers = new HashMap();

    public ChromeDispatcher(SuspendWorker serviceHost) {
        super(serviceHost);
        ChromeHandler chromeHandler = new ChromeHandler(serviceHost);
        this.handlers.put("com.android.chrome", chromeHandler);
        this.handlers.put("com.chrome.beta", chromeHandler);
        this.handlers.put("com.chrome.dev", chromeHandler);
    }

    @Override
    public final BaseAccessibilityHandler getHandler(String packageName) {
        return (BaseAccessibilityHandler) (this.handlers.containsKey(packageName) ? this.handlers.get(packageName) : super.getHandler(packageName));
    }
}
