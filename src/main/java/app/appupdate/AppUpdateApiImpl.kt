/*
 * Implements the update API on top of a router and an update-check interactor, both fetched
 * through factory lambdas each time they are used. Update checks run on the application scope, and
 * opening the link uses the interactor's last known update.
 */
package app.appupdate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.appupdate.AppUpdateApi
import ru.telvoro.appupdate.domain.interactor.AppUpdateCheckInteractor
import ru.telvoro.appupdate.presentation.navigation.Router
import app.error2.RmExceptionHandler

class AppUpdateApiImpl(
    val router: () -> Router,
    val interactor: () -> AppUpdateCheckInteractor,
    val applicationScope: CoroutineScope,
) : AppUpdateApi {

    /**
     * Calls the factory on every access rather than caching its result.
     */
    private val checkForUpdatesInteractor get() = interactor()

    override fun openUpdateUrl() {
        // With no last update or no url, an empty string is passed to openLink.
        router().openLink(checkForUpdatesInteractor.getLastUpdate()?.url ?: "")
    }

    override fun checkForUpdates() {
        // Errors go to an RmExceptionHandler whose consumer marks every exception as handled.
        applicationScope.launch(RmExceptionHandler(AlwaysHandledConsumer())) {
            checkForUpdatesInteractor.checkForUpdate()
        }
    }
}
