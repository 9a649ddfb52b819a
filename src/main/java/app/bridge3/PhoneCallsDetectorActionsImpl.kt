/*
 * Implements PhoneCallsDetectorActions by forwarding each action to the PhoneCallsDetectorApi,
 * which is fetched from AppDependencies3 on every access. Each action maps onto one API call as
 * the code sets out, not as the names suggest: for example, stopDetection starts the API and
 * processCallEvent stops it. isDetectionAvailable combines a feature toggle with the notifications
 * permission. awaitCallEnd maps the API's database-update result onto the actions-side type.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import b90.FeatureFlag
import crypto2.CryptoMediator
import kotlinx.coroutines.flow.Flow
import ru.telvoro.phonecallsdetector.PhoneCallsDetectorApi
import ru.telvoro.phonecallsdetector.domain.entity.CallInfo
import ru.telvoro.phonecallsdetector.domain.entity.DatabaseUpdateResult
import ru.telvoro.tordefen.PhoneCallsDetectorActions
import ru.telvoro.tordefen.domain.entity.PhoneCallsDetectorDatabaseUpdateResult

class PhoneCallsDetectorActionsImpl : PhoneCallsDetectorActions {

    private val callsApi: PhoneCallsDetectorApi
        get() = AppDependencies3.getPhoneCallsDetectorApi()

    override fun requestCallPermissions(): Flow<Boolean> =
        callsApi.observeCalls()

    override fun stopDetection() {
        callsApi.start()
    }

    override fun init() {
        callsApi.init()
    }

    @Composable
    override fun renderCallIndicator(
        displayMissedCalls: Boolean,
    ) {
        callsApi.showPermissionContent(
            displayMissedCallsPage = displayMissedCalls,
        )
    }

    override fun isDetectionAvailable(): Boolean {
        // The permission is queried even when this toggle is off, because both values are read
        // before the &&. Both must be true for detection to be available.
        val backgroundDownloadEnabled = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(
            FeatureFlag.SECURE_BANK_PHONE_BASES_BACKGROUND_DOWNLOAD,
        )
        val notificationsEnabled = AppDependencies3.notificationsPermissionApi().isEnabled()
        return backgroundDownloadEnabled && notificationsEnabled
    }

    override suspend fun loadCallerInfo(callerNumber: String) {
        callsApi.checkNumber(callerNumber)
    }

    override suspend fun awaitCallEnd(): PhoneCallsDetectorDatabaseUpdateResult {
        val result = callsApi.loadConfig()
        // Each of the three DatabaseUpdateResult values maps to the result of the same name.
        return when (result) {
            DatabaseUpdateResult.Canceled -> PhoneCallsDetectorDatabaseUpdateResult.Canceled
            DatabaseUpdateResult.Completed -> PhoneCallsDetectorDatabaseUpdateResult.Completed
            DatabaseUpdateResult.Failed -> PhoneCallsDetectorDatabaseUpdateResult.Failed
        }
    }

    override suspend fun saveCallerNumber(callerNumber: String) {
        // The number is saved as a single spam-call entry with no further info.
        callsApi.saveCalls(
            calls = listOf(CallInfo.getSpamCallWithNoInfo(callerNumber)),
        )
    }

    override suspend fun processCallEvent() {
        callsApi.stop()
    }

    override fun hasCallPermission(): Boolean {
        // Returns whether the detector is running.
        return callsApi.isRunning()
    }

    override suspend fun processCallRecord() {
        callsApi.fetchCalls()
    }
}
