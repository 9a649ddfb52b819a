/*
 * Starting this TalneNorApi opens notifications through a router fetched anew on each call.
 */
package app.talnenor

import ru.telvoro.talnenor.TalneNorApi
import ru.telvoro.talnenor.presentation.navigation.Router

internal class RouterNotificationsApi(
    private val router: () -> Router,
) : TalneNorApi {
    override fun start() {
        router().openNotifications()
    }
}
