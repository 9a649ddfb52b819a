/*
 * Exposes the phone call detector by forwarding most calls to PhoneCallsDetectorManagerImpl.
 * CallScreeningPermissionsChecker guards settings changes and drives the Compose permission
 * content. init initialises the manager, then launches syncDevice in the supplied scope without
 * waiting for it. Call results come from a lazily resolved RequestPermissionsResultUseCase. The
 * permission content keeps its own remembered dialog state across recompositions.
 */
package app.phonecalls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.callscreen.ui.CallScreeningPermissionGate
import app.calls.PhoneCallsDetectorManagerImpl
import app.error2.RmExceptionHandler
import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.telvoro.phonecallsdetector.PhoneCallsDetectorApi
import ru.telvoro.phonecallsdetector.SessionActions
import ru.telvoro.phonecallsdetector.domain.entity.DatabaseUpdateResult
import ru.telvoro.phonecallsdetector.domain.interactor.impl.RequestPermissionsResultUseCase
import ru.telvoro.phonecallsdetector.infrastructure.CallScreeningPermissionsChecker

class PhoneCallsDetectorApiImpl(
    private val phoneCallsDetectorManager: PhoneCallsDetectorManagerImpl,
    private val permissionsChecker: CallScreeningPermissionsChecker,
    private val router: Lazy<Any>,
    private val requestPermissionsResultUseCase: Lazy<RequestPermissionsResultUseCase>,
    private val closePermissionsRationaleScreenUseCase: Lazy<Any>,
    private val saveCallInfoInteractor: Lazy<Any>,
    private val scope: CoroutineScope,
    private val sessionActions: SessionActions,
) : PhoneCallsDetectorApi {

    /**
     * Each query reads a different source: isEnabled whether the detector runs, isRunning whether
     * the permission is granted, hasPermissions whether the detector is ready.
     */
    override fun isEnabled(): Boolean = phoneCallsDetectorManager.isDetectorRunning()

    override fun isRunning(): Boolean = permissionsChecker.isPermissionGranted

    override fun hasPermissions(): Boolean = phoneCallsDetectorManager.isDetectorReady()

    /**
     * Always true, whereas NoOpPhoneCallsDetectorApi always answers false.
     */
    override fun isCallDetectionActive(): Boolean = true

    override fun start() {
        phoneCallsDetectorManager.releaseDetector()
    }

    override fun init() {
        phoneCallsDetectorManager.init()
        // launch returns at once, so init returns before refreshDetectorState has finished.
        scope.launch(RmExceptionHandler { }) {
            syncDevice()
        }
    }

    override suspend fun fetchCalls() {
        phoneCallsDetectorManager.stopDetector()
    }

    override suspend fun updateSettings(enabled: Boolean): Boolean {
        // Without the permission the manager is not touched and false is returned, whatever
        // enabled is.
        if (!permissionsChecker.isPermissionGranted) return false
        return phoneCallsDetectorManager.setDetectorEnabled(enabled)
    }

    override fun observeCalls(): Flow<DatabaseUpdateResult> {
        // Reading value resolves the Lazy on first use, and each emitted item is reduced to its
        // result field.
        return requestPermissionsResultUseCase.value.result.map { it.result }
    }

    override suspend fun saveCalls(calls: List<ScheduledCall>?) {
        phoneCallsDetectorManager.processPhoneNumbers(calls)
    }

    override suspend fun checkNumber(number: String?) {
        phoneCallsDetectorManager.checkPhoneNumber(number)
    }

    override fun stop(): Unit {
        phoneCallsDetectorManager.resetDetector()
    }

    override suspend fun syncDevice() {
        phoneCallsDetectorManager.refreshDetectorState()
    }

    override suspend fun loadConfig(): DatabaseUpdateResult {
        return phoneCallsDetectorManager.startDetector()
    }

    @Composable
    override fun showPermissionContent(canCloseScreen: Boolean) {
        var shouldShowSettingsDialog by remember { mutableStateOf(false) }
        // The dialog is enabled when the gate has reported a denied permission or when the screen
        // may be closed.
        val isSettingsDialogEnabledLocal = remember(shouldShowSettingsDialog, canCloseScreen) {
            shouldShowSettingsDialog || canCloseScreen
        }
        CallScreeningPermissionGate(
            isSettingsDialogEnabledLocal,
            onPermissionNotGranted = { _, _ ->
                shouldShowSettingsDialog = true
            },
            checker = permissionsChecker,
        )
        // SideEffect runs after each applied composition and clears the flag when the screen
        // cannot be closed. Example: with canCloseScreen false, a denial sets the flag, the next
        // composition enables the dialog, and the reset then schedules one more composition with
        // it off.
        SideEffect {
            if (!canCloseScreen) {
                shouldShowSettingsDialog = false
            }
        }
    }
}
