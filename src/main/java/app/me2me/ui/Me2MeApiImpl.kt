/*
 * Forwards deeplink data to the router's handleDeeplink as a new HashMap with Any? values,
 * fetching the router on each call.
 */
package app.me2me.ui

import ru.telvoro.me2me.Me2MeApi
import ru.telvoro.me2me.presentation.navigation.Router

class Me2MeApiImpl(
    private val router: () -> Router,
) : Me2MeApi {

    override fun trackEvent(deeplinkData: Map<String, String?>) {
        val map = HashMap<String, Any?>(deeplinkData)
        router.invoke().handleDeeplink(map)
    }
}
