/*
 * Drives an app update offer whose initial state is mapped from the update entity. Creating it
 * sends an "update_view" analytics event tagged required or optional. An Update event logs the
 * click, hands the URL to the APK installer and then to the router, and clears the update info
 * only for non-forced updates. A Skip event logs the click, cancels the update through the check
 * interactor and clears the update info. Core view events reach handleViewEvent through perform.
 */
package app.update3

import app.auth3.TaggedDelegate
import app.bridge3.AppComponent2
import app.update2.AppUpdateStateMapperImpl
import appupdate.AppUpdateRouter
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.appupdate.AmplitudeActions
import ru.telvoro.appupdate.domain.entity.AppUpdateEntity
import ru.telvoro.appupdate.domain.interactor.AppUpdateCheckInteractor
import ru.telvoro.appupdate.infrastructure.installer.ApkInstaller
import ru.telvoro.appupdate.presentation.model.AppUpdateEvent
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class AppUpdateViewModel(
    private val appUpdate: AppUpdateEntity,
    mapper: AppUpdateStateMapperImpl,
    private val checkInteractor: AppUpdateCheckInteractor,
    private val apkInstallationInteractor: TaggedDelegate,
    private val router: AppUpdateRouter,
    private val appScope: CoroutineScope,
    private val amplitudeAnalytics: AppComponent2
): BaseViewModel(mapper.map(appUpdate)) {

    init {
        (amplitudeAnalytics.instance as AmplitudeActions).sendEvent(
            "update_view",
            mapOf("update" to if (appUpdate.forceUpdate) "required" else "optional")
        )
    }

    fun handleViewEvent(viewEvent: AppUpdateEvent) {
        when (viewEvent) {
            AppUpdateEvent.Update -> {
                (amplitudeAnalytics.instance as AmplitudeActions).sendEvent(
                    "update_clicked",
                    mapOf(
                        "update" to if (appUpdate.forceUpdate) "required" else "optional",
                        "button_clicked" to "update"
                    )
                )
                // A null URL becomes an empty string for both the installer and the link call,
                // which run in that order.
                appUpdate.url.let {
                    (apkInstallationInteractor.delegatedInstance as ApkInstaller).installApk(it.orEmpty())
                    router.openLink(it.orEmpty())
                }

                // For a forced update, the update info is left in place after the install and link
                // calls.
                if (!appUpdate.forceUpdate) {
                    router.clearUpdateInfo()                    
                }
            }
            AppUpdateEvent.Skip -> {
                (amplitudeAnalytics.instance as AmplitudeActions).sendEvent(
                    "update_clicked",
                    mapOf(
                        "update" to "optional",
                        "button_clicked" to "later"
                    )
                )
                checkInteractor.cancelUpdate()
                router.clearUpdateInfo()
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an AppUpdateEvent makes this cast throw ClassCastException.
        handleViewEvent(event as AppUpdateEvent)
    }

}
