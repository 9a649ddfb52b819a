/*
 * Handles navigation for the app update flow through the global navigator. showUpdate opens the
 * update activity with the update entity as an extra, and closeUpdateScreen makes that activity
 * the root handler. clearUpdateInfo goes back and clears the in-progress flag in storage. openLink
 * opens a URL with a view intent and launches another app when no activity can handle the link.
 */
package appupdate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.telvoro.appupdate.ConfigActions
import ru.telvoro.appupdate.domain.entity.AppUpdateEntity
import ru.telvoro.appupdate.infrastructure.storage.AppUpdateInformationStorage
import ru.telvoro.appupdate.presentation.navigation.Router
import ru.telvoro.appupdate.presentation.ui.activity.AppUpdateActivity
import ru.telvoro.core.infrastructure.applicationlauncher.ApplicationLauncher
import ru.telvoro.core.presentation.navigation.GlobalNavigator

/**
 * App Update router
 */
class AppUpdateRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val configActions: ConfigActions,
    private val storage: AppUpdateInformationStorage,
    private val applicationLauncher: ApplicationLauncher,
) : Router {

    override fun showUpdate(appUpdate: AppUpdateEntity) {
        navigator.navigate(
            intent = Intent(context, AppUpdateActivity::class.java).apply {
                putExtra("APP_UPDATE_DATA_ARG", appUpdate)
                // CLEAR_TOP together with SINGLE_TOP reuses an update activity that is already in
                // the task, closing the activities above it instead of adding a second copy, so
                // the new extra is delivered to the existing instance.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            },
        )
    }

    override fun closeUpdateScreen(navigationHandler: AppUpdateActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    fun clearUpdateInfo() {
        navigator.back()
        // The in-progress flag is reset only after navigating back, so it stays set until the
        // update screen has been left.
        storage.setUpdateInProgress(false)
    }

    override fun openLink(link: String) {
        try {
            navigator.navigate(
                Intent(Intent.ACTION_VIEW, Uri.parse(link)),
            )
        } catch (exception: ActivityNotFoundException) {
            // Нет приложения для открытия ссылки: запускаем приложение новостей
            applicationLauncher.launchWithNavigation("ru.raiffeisennews", navigator)
        }
    }
}
