/*
 * Implements the in-app update API by delegating to an update manager, an update service and an
 * interactor, each fetched from its provider function on every call. startUpdateFlow first
 * attaches the activity to the service. It then starts two lifecycle-bound loops: the update
 * request reruns each time the activity reaches STARTED, and answer handling reruns each time it
 * reaches CREATED. Each loop is cancelled when the lifecycle drops below its state.
 */
package app.inappupdate3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.telvoro.bottomnavbar.presentation.ui.activity.BottomNavBarActivity
import ru.telvoro.inappupdate.InAppUpdateApi
import ru.telvoro.inappupdate.domain.UpdateManager
import ru.telvoro.inappupdate.domain.interactor.AppUpdateInteractor
import ru.telvoro.inappupdate.infrastructure.ServicesDependentInAppUpdates

internal class InAppUpdateImpl(
    private val updateManager: () -> UpdateManager,
    private val updateService: () -> ServicesDependentInAppUpdates,
    private val appUpdateInteractor: () -> AppUpdateInteractor
) : InAppUpdateApi {

    override fun startUpdateFlow(activity: BottomNavBarActivity) {
        // This runs synchronously, before either coroutine is launched.
        updateService.invoke().attachActivity(activity)
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                updateManager.invoke().requestUpdate()
            }
        }
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                updateManager.invoke().onAskUpdateAnswer()
            }
        }
    }

    override suspend fun checkUpdateAvailability(): Boolean {
        return appUpdateInteractor.invoke().checkUpdateAvailability()
    }

    override fun installUpdate() {
        appUpdateInteractor.invoke().completeUpdate()
    }

    override fun observeUpdates() = appUpdateInteractor.invoke().observeUpdates()
}
