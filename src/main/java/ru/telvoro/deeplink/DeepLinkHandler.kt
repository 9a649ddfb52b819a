/*
 * Accepts deeplinks as an Intent, a url string, a route or a DeepLinkTarget, and reports state
 * through getTarget and isHandled. setLazyTarget takes a Kotlin Lazy, whose target is computed
 * only when its value is first read. The two flags of handle default to false.
 */
package ru.telvoro.deeplink

import android.content.Intent
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget

interface DeepLinkHandler {
    fun handleIntent(intent: Intent)

    fun getTarget(): DeepLinkTarget?

    fun handleUrl(url: String)

    fun canHandle(url: String): Boolean

    fun setLazyTarget(targetLazy: Lazy<DeepLinkTarget?>)

    fun handleTarget(deepLinkTarget: DeepLinkTarget)

    fun handle(allowDuplicate: Boolean = false, isBiometricLogin: Boolean = false): Boolean

    fun handleFromData(route: String, source: String = "", fromLabel: String = "", useCache: Boolean = false)

    fun isHandled(): Boolean
}
