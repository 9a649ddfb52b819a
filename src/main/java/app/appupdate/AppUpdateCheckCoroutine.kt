/*
 * Suspend function that collects the interactor's update flow and passes each update to
 * AppUpdateFlowCollector.
 */
package app.appupdate

import kotlinx.coroutines.CoroutineScope

class AppUpdateCheckCoroutine(private val api: AppUpdateApiImpl) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        api.interactor().observeUpdates().collect(AppUpdateFlowCollector(api))
    }
}
