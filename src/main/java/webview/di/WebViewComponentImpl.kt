/*
 * Supplies WebViewApi through a lazy value built from this component and the integer 13. It is
 * created on first access and cast to WebViewApi.
 */
package webview.di

import app.brimemex.composition.SwitchingFunction0
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.webview.WebViewApi
import ru.telvoro.webview.di.WebViewComponent

internal class WebViewComponentImpl(
    val coreComponent: CoreComponent
) : WebViewComponent {
    private val webViewApiLazy: Lazy<Any?> = lazy(SwitchingFunction0(this, 13))

    override fun getWebViewApi(): WebViewApi = webViewApiLazy.value as WebViewApi
}
