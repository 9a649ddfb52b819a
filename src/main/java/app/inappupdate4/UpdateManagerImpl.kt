/*
 * Decides when to check for, offer and install an app update, pacing checks with a stored
 * next-check date. requestUpdate does nothing while that date lies in the future; otherwise it
 * runs setAutoUpdate, which fetches the update status and then asks the user, postpones the next
 * check or hands off to handleInstallStatus, depending on the install status. Postponing writes
 * now plus a delay into InAppUpdatesSettings. A flexible update that is ready to install ends in a
 * restart snackbar whose action completes the install, while a forced update is requested straight
 * from the installation repo.
 */
package app.inappupdate4

import app.inappupdate3.InAppUpdateStrings
import java.util.Date
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.inappupdate.BuildConfigActions
import ru.telvoro.inappupdate.domain.UpdateManager
import ru.telvoro.inappupdate.domain.entity.AskUpdateAnswer
import ru.telvoro.inappupdate.domain.entity.InstallStatus
import ru.telvoro.inappupdate.domain.entity.UpdateStatus
import ru.telvoro.inappupdate.domain.entity.UpdateType
import ru.telvoro.inappupdate.domain.entity.toVersion
import ru.telvoro.inappupdate.domain.repo.InstallationRepo
import ru.telvoro.inappupdate.domain.repo.UpdatesRepo
import ru.telvoro.inappupdate.infrastructure.InAppUpdatesSettings
import ru.telvoro.inappupdate.infrastructure.ServicesDependentInAppUpdates
import ru.telvoro.inappupdate.presentation.navigation.Router

internal class UpdateManagerImpl(
    updatesRepo: ServicesDependentInAppUpdates,
    installationRepo: ServicesDependentInAppUpdates,
    private val inAppUpdatesSettings: InAppUpdatesSettings,
    private val router: Router,
    private val resourcesManager: ResourceManager,
    buildConfigActions: BuildConfigActions,
) : UpdateManager {

    private val updatesRepo: UpdatesRepo = updatesRepo
    internal val installationRepo: InstallationRepo = installationRepo

    private val currentVersion = buildConfigActions.getVersionCode().toVersion()

    override suspend fun setAutoUpdate(isForce: Boolean) {
        when (val update = updatesRepo.fetchAvailableUpdate()) {
            is UpdateStatus.Available -> {
                // The update counts as close when its major is not above the current major and its
                // minor is less than two ahead. For example, with current 3.4, update 3.5 gives
                // true and update 3.6 gives false.
                val isDifferenceLessTwoVersion = update.version.toVersion().let {
                    it.major <= currentVersion.major && it.minor - currentVersion.minor < 2
                }
                // Unless forced, a close update is skipped without touching the stored check date.
                if (isForce.not() && isDifferenceLessTwoVersion) return

                val installStatus = installationRepo.getInstallStatus()
                // The postpone length depends on the install status: a cancel waits seven days, a
                // failure one hour, and an installed result five minutes.
                when (installStatus) {
                    InstallStatus.NONE -> askUserToUpdate()
                    InstallStatus.CANCELED -> postponeCheck(LONG_TIME_POSTPONE_MILLIS)
                    InstallStatus.INSTALLED -> postponeCheck(SHORT_TIME_POSTPONE_MILLIS)
                    InstallStatus.FAILED -> postponeCheck(MID_TIME_POSTPONE_MILLIS)
                    InstallStatus.READY_TO_INSTALL,
                    InstallStatus.IN_PROGRESS -> handleInstallStatus(update.type, installStatus)
                }
            }

            // When no update is available, the next check is set five minutes ahead.
            UpdateStatus.NotAvailable -> postponeCheck(SHORT_TIME_POSTPONE_MILLIS)

            is UpdateStatus.InProgress -> {
                handleInstallStatus(
                    update.type,
                    installationRepo.getInstallStatus()
                )
            }
        }
    }

    override suspend fun requestUpdate() {
        val lastCheckDate = inAppUpdatesSettings.getLastCheckDate()
        // A stored date in the future means a postpone is still running, so this call returns
        // early; with no stored date the check runs.
        if (lastCheckDate != null && lastCheckDate.after(Date())) return
        setAutoUpdate(false)
    }

    override suspend fun onAskUpdateAnswer() {
        // Each emitted install status pushes the next check five minutes ahead, and this call
        // stays suspended until the flow completes.
        installationRepo.observeInstallStatus().collect {
            postponeCheck(SHORT_TIME_POSTPONE_MILLIS)
        }
    }

    override suspend fun checkUpdate() = (updatesRepo.fetchAvailableUpdate() is UpdateStatus.Available)

    internal fun postponeCheck(timeMillis: Long) {
        // Stores an absolute time of now plus the delay; for example, 3600000 ms puts the next
        // check one hour ahead.
        val delayDate = Date(Date().time + timeMillis)
        inAppUpdatesSettings.setLastCheckDate(delayDate)
    }

    /**
     * A flexible update reacts only once it is ready to install, and other flexible statuses are
     * ignored. A forced update requests installation whatever the status.
     */
    private fun handleInstallStatus(type: UpdateType, status: InstallStatus) {
        when (type) {
            UpdateType.FLEXIBLE -> {
                when (status) {
                    InstallStatus.READY_TO_INSTALL -> showRestartSnackbar()
                    else -> Unit
                }
            }

            UpdateType.FORCE -> installationRepo.requestInstall(type)
        }
    }

    internal fun showRestartSnackbar() {
        val restartText = resourcesManager.getString(InAppUpdateStrings.inappupdate_restart)
        // Tapping the snackbar action calls completeInstall on the installation repo.
        val messageBundle = MessageBundle.Builder.info()
            .setLength(-2) // indefinite length
            .setMessageResId(InAppUpdateStrings.inappupdate_downloaded)
            .setAction(restartText) { installationRepo.completeInstall() }
            .build()
        router.showMessage(messageBundle)
    }

    private suspend fun askUserToUpdate() {
        when (updatesRepo.fetchUpdateStatus()) {
            // An accepted prompt leaves the stored check date as it was.
            AskUpdateAnswer.ALLOWED -> {}
            AskUpdateAnswer.CANCELED -> postponeCheck(LONG_TIME_POSTPONE_MILLIS)
            AskUpdateAnswer.FAILED -> postponeCheck(MID_TIME_POSTPONE_MILLIS)
        }
    }

    companion object {
        /**
         * Postpone lengths in milliseconds: 300000 is five minutes, 3600000 is one hour and
         * 604800000 is seven days.
         */
        private const val SHORT_TIME_POSTPONE_MILLIS = 300000L
        private const val MID_TIME_POSTPONE_MILLIS = 3600000L
        private const val LONG_TIME_POSTPONE_MILLIS = 604800000L
    }
}
