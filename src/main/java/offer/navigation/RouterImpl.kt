/*
 * Implements the router by resolving a URL into a deep link through the handler and opening it.
 * Closing is delegated to the global navigator.
 */
package offer.navigation

import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.mellalio.DeepLinkActions
import ru.telvoro.mellalio.infrastructure.deeplink.DeeplinkHandler
import ru.telvoro.mellalio.presentation.navigation.Router

internal class RouterImpl(
    private val navigator: GlobalNavigator,
    private val deepLinkActions: DeepLinkActions,
    private val deeplinkHandler: DeeplinkHandler,
) : Router {

    override fun navigateTo(url: String) {
        val deepLink = deeplinkHandler.resolveDeeplink(url)
        deepLinkActions.openDeepLink(deepLink)
    }

    override fun close() {
        navigator.close()
    }
}
