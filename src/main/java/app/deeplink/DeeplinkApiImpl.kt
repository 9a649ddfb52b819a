/*
 * Exposes the deep link handler through DeeplinkApi, resolving the handler and the navigator
 * lazily on first use. start must run before links are opened so the handler has a navigator, and
 * reset registers the intent observer.
 */
package app.deeplink

import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.core.view.ActivityIntentHandler
import ru.telvoro.deeplink.DeepLinkHandler
import ru.telvoro.deeplink.DeepLinkNavigator
import ru.telvoro.deeplink.DeeplinkApi

internal class DeeplinkApiImpl(
    private val navigator: Lazy<DeepLinkNavigator>,
    private val handler: Lazy<DeepLinkHandler>,
    private val activityIntentHandler: ActivityIntentHandler,
    private val observer: DeepLinkIntentObserver,
) : DeeplinkApi {

    override fun isReady(): Boolean {
        return handler.value.isHandled()
    }

    /**
     * Replaces the whole data map of the pending target while keeping its screen key, messageId
     * and token. It does nothing when no target is pending.
     */
    override fun setParams(params: LinkedHashMap<String, String>) {
        handler.value.target?.let {
            handler.value.handleTarget(it.copy(data = params))
        }
    }

    override fun getParams(): Map<String, String>? {
        return handler.value.target?.data
    }

    override fun isEnabled(): Boolean {
        // With checkConditions false, navigate is skipped and only canNavigate decides; success
        // still clears the target.
        return handler.value.handleStoredTarget(checkConditions = false)
    }

    override fun reset() {
        activityIntentHandler.addObserver(observer)
    }

    override fun start() {
        handler.value.setLazyTarget(navigator)
    }

    override fun open(deeplink: String, sourceScreen: String?, rethrowIllegalDeeplinkException: Boolean) {
        // handleUrl runs before handleStoredTarget so that the recorded source screen is added to
        // the target's data.
        handler.value.handleWithParams(deeplink, rethrowIllegalDeeplinkException = rethrowIllegalDeeplinkException)
        sourceScreen?.let { handler.value.handleUrl(it) }
        handler.value.handleStoredTarget(rethrowIllegalDeeplinkException = rethrowIllegalDeeplinkException)
    }

    override fun isSupported(deepLinkUrl: String): Boolean {
        return handler.value.canHandle(deepLinkUrl)
    }
}
