/*
 * Opens the status screen for unknown status data, fetching a Router from the provider on every
 * call rather than holding one.
 */
package app.statusscreen

import ru.telvoro.core.exception.UnknownStatusData
import ru.telvoro.statusscreen.StatusScreenApi
import ru.telvoro.statusscreen.presentation.navigation.Router

internal class StatusScreenRouterApi(
    private val routerProvider: () -> Router,
) : StatusScreenApi {
    override fun showUnknownStatus(data: UnknownStatusData) {
        routerProvider.invoke().openStatusScreen(data)
    }
}
