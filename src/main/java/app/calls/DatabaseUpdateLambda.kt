/*
 * Drives a full phone-bases download. It starts the download foreground service, runs the database
 * update use case and reacts to its result, then stops the service and clears its isDownloading
 * flag. Failures to start or stop the service go to the error reporter. Update failures and any
 * result other than Completed call showDownloadServiceError.
 */
package app.calls

import android.content.Intent
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.phonecallsdetector.domain.entity.DatabaseUpdateResult
import ru.telvoro.phonecallsdetector.infrastructure.service.PhoneBasesDownloadForegroundService
import app.phonecalls.PhoneCallsDetectorComponentHolder
import app.ui.helpers4.showDownloadServiceError
import app.elneto.IconMapRegistry

// Updates the phone bases while PhoneBasesDownloadForegroundService is running
class DatabaseUpdateLambda(val controller: PhoneCallsDetectorManagerImpl) {
    suspend fun invoke(scope: CoroutineScope) {
        val actions = controller.welteRoActions
        val appCallFun = controller.context
        // The service is started only on API 29 and later, but the stop below runs on every API
        // level.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                appCallFun.startForegroundService(Intent(appCallFun, PhoneBasesDownloadForegroundService::class.java))
            } catch (exception: Exception) {
                PhoneCallsDetectorComponentHolder.component().errorReporter().report(
                    IllegalStateException("PhoneCallsDetector_Exception: PhoneBasesDownloadForegroundService start exception: $exception")
                )
            }
        }
        try {
            val value = controller.databaseUpdateUseCase.updateDatabase()
            // databaseUpdating is cleared only on Completed; any other result, or a thrown
            // exception, leaves it as it was.
            if (value != DatabaseUpdateResult.Completed) {
                appCallFun.showDownloadServiceError()
            } else {
                controller.databaseUpdating = false
                actions.checkBank()
                actions.onDatabaseUpdated()
                IconMapRegistry.startCallScreening(appCallFun)
            }
        } catch (e: Exception) {
            appCallFun.showDownloadServiceError()
        }
        // If stopService throws, isDownloading is not reset, because the assignment comes after
        // it.
        try {
            appCallFun.stopService(Intent(appCallFun, PhoneBasesDownloadForegroundService::class.java))
            PhoneBasesDownloadForegroundService.isDownloading = false
        } catch (exception2: Exception) {
            PhoneCallsDetectorComponentHolder.component().errorReporter().report(
                IllegalStateException("PhoneCallsDetector_Exception: PhoneBasesDownloadForegroundService stop exception: $exception2")
            )
        }
    }
}
