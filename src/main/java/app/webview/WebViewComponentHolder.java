/*
 * Singleton holding one shared web view component provider, a LazyValue built once at class load
 * from DependencyProvider(9), plus a one-element property array whose reference names the
 * webViewComponent getter returning WebViewComponent.
 */
package app.webview;

import app.common4.RuntimeUtils;
import app.component.DependencyProvider;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

public final class WebViewComponentHolder {
    public static final KProperty[] webViewComponentProperties = {Utils2.propertyReference(WebViewComponentHolder.class, "webViewComponent",
            "getWebViewComponent()Lru/telvoro/webview/di/WebViewComponent;", 0)};
    public static final WebViewComponentHolder instance = new WebViewComponentHolder();
    public static final LazyValue webViewComponentLazy = RuntimeUtils.createProvider(new DependencyProvider(9));
}
