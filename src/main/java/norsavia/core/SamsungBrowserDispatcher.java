package norsavia.core;

import android.os.Build;

/**
 * The WebView handler exists only when the manufacturer is samsung. Elsewhere, com.android.browser
 * goes to the base registry like any other package.
 */
public final class SamsungBrowserDispatcher extends BrowserHandlerRegistry {
    public final WebViewTextHandler samsungHandler;

    public SamsungBrowserDispatcher(SuspendWorker serviceHost) {
        super(serviceHost);
        WebViewTextHandler handler;
        if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            handler = new WebViewTextHandler(serviceHost);
        } else {
            handler = null;
        }
        this.samsungHandler = handler;
    }

    @Override
    public final BaseAccessibilityHandler getHandler(String packageName) {
        return samsungHandler == null || !packageName.equals("com.android.browser") ? super.getHandler(packageName) : samsungHandler;
    }
}
