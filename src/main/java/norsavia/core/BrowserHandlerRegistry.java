package norsavia.core;

import android.os.Build;

import java.util.HashMap;

/**
 * Maps browser package names to handlers. Any package not listed gets defaultHandler.
 */
public class BrowserHandlerRegistry extends AccessibilityAdapter {

    public final HashMap handlersByPackage = new HashMap();

    public final BrowserIntentLauncher defaultHandler;

    public BrowserHandlerRegistry(SuspendWorker benefactor) {
        defaultHandler = new BrowserIntentLauncher(benefactor);
        // One instance serves all three Chrome channel packages, so they share its state.
        BaseAccessibilityHandler2 chromeHandler = new BaseAccessibilityHandler2(benefactor);

        handlersByPackage.put("com.android.chrome", chromeHandler);
        handlersByPackage.put("com.chrome.beta", chromeHandler);
        handlersByPackage.put("com.chrome.dev", chromeHandler);
        handlersByPackage.put("com.huawei.browser", new HuaweiBrowserHandler(benefactor));
        handlersByPackage.put("org.mozilla.firefox", new FirefoxUrlHandler(benefactor));
        handlersByPackage.put("com.yandex.browser", new YandexUrlWatcher(benefactor));
        handlersByPackage.put("com.sec.android.app.sbrowser", new VkRedirectWatcher(benefactor));

        // Messenger
        handlersByPackage.put("com.facebook.orca", new MessengerUrlHandler(benefactor));

        // Только на устройствах HTC
        if (Build.MANUFACTURER.equalsIgnoreCase("htc")) {
            // Registered only when Build.MANUFACTURER equals "htc" ignoring case. Elsewhere this
            // package falls back to defaultHandler.
            handlersByPackage.put("com.android.browser", new HtcBrowserHandler(benefactor));
        }
    }

    /**
     * Never returns null: a null or unlisted pkg yields defaultHandler.
     */
    public BaseAccessibilityHandler getHandler(String pkg) {
        if (handlersByPackage.containsKey(pkg)) {
            return (BaseAccessibilityHandler) handlersByPackage.get(pkg);
        }
        return defaultHandler;
    }
}
