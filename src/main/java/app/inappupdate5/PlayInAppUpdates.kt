/*
 * Connects Google Play in-app updates to the domain update interface. fetchAvailableUpdate queries
 * Play, caches the returned AppUpdateInfo and install status, and rates the update as FORCE or
 * FLEXIBLE. requestInstall and fetchUpdateStatus both read that cached info and the activity from
 * attachActivity, so they do nothing or answer FAILED until a fetch has succeeded and an activity
 * is attached. A private await extension turns Play Tasks into suspending calls, and
 * observeInstallStatus streams listener callbacks as domain statuses.
 */
package app.inappupdate5

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.telvoro.bottomnavbar.presentation.ui.activity.BottomNavBarActivity
import ru.telvoro.inappupdate.domain.entity.AskUpdateAnswer
import ru.telvoro.inappupdate.domain.entity.InstallStatus
import ru.telvoro.inappupdate.domain.entity.UpdateStatus
import ru.telvoro.inappupdate.domain.entity.UpdateType
import ru.telvoro.inappupdate.infrastructure.InAppUpdateAnalytics
import ru.telvoro.inappupdate.infrastructure.ServicesDependentInAppUpdates

class PlayInAppUpdates(context: Context, private val analytics: InAppUpdateAnalytics) :
    ServicesDependentInAppUpdates {

    /**
     * Created once per instance from the given context, and shared by every call below.
     */
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    @Volatile
    private var appUpdateInfo: AppUpdateInfo? = null

    @Volatile
    private var installStatus: InstallStatus = InstallStatus.NONE

    /**
     * Held weakly so this object does not keep the activity alive. Once the activity is collected,
     * get() returns null and the methods that need it stop early.
     */
    private var activityRef: WeakReference<AppCompatActivity?> = WeakReference(null)

    companion object {
        // Suspends until the task completes, then resumes once with its result or its exception. A
        // failed task with no exception is reported as a CancellationException.
        private suspend fun <T> Task<T>.await(): T = suspendCoroutine { cont ->
            addOnCompleteListener { completed ->
                if (completed.isSuccessful) {
                    cont.resume(completed.result)
                } else {
                    cont.resumeWithException(completed.exception ?: CancellationException())
                }
            }
        }

        // Maps Play Core install status codes to the domain status.
        private fun Int.toInstallStatus(): InstallStatus = when (this) {
            0 -> InstallStatus.NONE
            // Codes 1, 2 and 3 merge into one in-progress state. Any code not listed falls back to
            // NONE, the same as 0.
            1, 2, 3 -> InstallStatus.IN_PROGRESS
            11 -> InstallStatus.READY_TO_INSTALL
            5 -> InstallStatus.FAILED
            4 -> InstallStatus.INSTALLED
            6 -> InstallStatus.CANCELED
            else -> InstallStatus.NONE
        }
    }

    override fun attachActivity(appCompatActivity: BottomNavBarActivity) {
        activityRef = WeakReference<AppCompatActivity?>(appCompatActivity)
    }

    override fun requestInstall(type: UpdateType) {
        // Returns without doing anything if no fetch has cached info yet or the attached activity
        // is gone.
        val info = appUpdateInfo ?: return
        val activity = activityRef.get() ?: return
        when (type) {
            UpdateType.FORCE -> appUpdateManager.startUpdateFlow(info, activity, AppUpdateOptions.newBuilder(1).build())
            UpdateType.FLEXIBLE -> appUpdateManager.completeUpdate()
        }
    }

    override fun getInstallStatus(): InstallStatus = installStatus

    override fun completeInstall() {
        appUpdateManager.completeUpdate()
    }

    override suspend fun fetchAvailableUpdate(): UpdateStatus {
        val info = try {
            appUpdateManager.getAppUpdateInfo().await()
        } catch (e: Exception) {
            null
        }
        // A failed query stores null here and clears any earlier info, so later install requests
        // are skipped until a fetch succeeds.
        appUpdateInfo = info
        // When the query failed, the last known status is kept instead of being reset.
        val status = info?.installStatus()?.toInstallStatus() ?: installStatus
        installStatus = status
        return when (info) {
            null -> UpdateStatus.NotAvailable
            else -> when (info.updateAvailability()) {
                3 -> UpdateStatus.InProgress(
                    when {
                        // FORCE needs both a priority of at least 4 and an allowed type 1. For
                        // example, priority 5 with the type not allowed gives FLEXIBLE, and so
                        // does priority 3.
                        info.updatePriority() >= 4 && info.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(1).build()) -> UpdateType.FORCE
                        else -> UpdateType.FLEXIBLE
                    }
                )
                2 -> UpdateStatus.Available(
                    info.availableVersionCode(),
                    when {
                        info.updatePriority() >= 4 && info.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(1).build()) -> UpdateType.FORCE
                        else -> UpdateType.FLEXIBLE
                    }
                )
                else -> UpdateStatus.NotAvailable
            }
        }
    }

    override suspend fun fetchUpdateStatus(): AskUpdateAnswer {
        val updateInfo = appUpdateInfo
        val activity = activityRef.get()
        if (updateInfo == null || activity == null) {
            // Нет должной инфы для запроса обновления.
            return AskUpdateAnswer.FAILED
        }
        analytics.logUpdateStarted()
        // Any exception from starting or awaiting the flow becomes 1, which matches neither branch
        // below and so ends as FAILED.
        val resultCode: Int? = try {
            appUpdateManager.startUpdateFlow(updateInfo, activity, AppUpdateOptions.newBuilder(0).build()).await()
        } catch (e: Exception) {
            1
        }
        return when (resultCode) {
            -1 -> {
                analytics.logUpdateFailed()
                AskUpdateAnswer.ALLOWED
            }
            0 -> {
                analytics.logUpdateShown()
                AskUpdateAnswer.CANCELED
            }
            else -> AskUpdateAnswer.FAILED
        }
    }

    /**
     * Each collector registers its own listener, and awaitClose removes it when collection ends.
     * Emitted statuses are not written to installStatus, so getInstallStatus changes only through
     * fetchAvailableUpdate.
     */
    override fun observeInstallStatus(): Flow<InstallStatus> = callbackFlow {
        val listener = InstallStateUpdatedListener { state ->
            trySend(state.installStatus().toInstallStatus())
        }
        appUpdateManager.registerListener(listener)
        awaitClose { appUpdateManager.unregisterListener(listener) }
    }
}
