/*
 * Implements PhoneCallsDetectorApi with no behavior: every query answers false, every action
 * returns without doing anything, and observing yields nothing.
 */
package app.phonecalls

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.telvoro.phonecallsdetector.PhoneCallsDetectorApi
import ru.telvoro.phonecallsdetector.domain.entity.DatabaseUpdateResult

object NoOpPhoneCallsDetectorApi : PhoneCallsDetectorApi {
    override fun isEnabled(): Boolean = false

    override fun isRunning(): Boolean = false

    override fun hasPermissions(): Boolean = false

    override fun isCallDetectionActive(): Boolean = false

    override fun start() = Unit

    override fun init() = Unit

    override suspend fun fetchCalls() = Unit

    /**
     * Returns false for any value of enabled, the same answer PhoneCallsDetectorApiImpl gives when
     * permission is missing.
     */
    override suspend fun updateSettings(enabled: Boolean): Boolean = false

    /**
     * emptyFlow completes at once without emitting, so collectors finish immediately.
     */
    override fun observeCalls(): Flow<DatabaseUpdateResult> = emptyFlow()

    override suspend fun saveCalls(calls: List<ScheduledCall>?) = Unit

    override suspend fun checkNumber(number: String?) = Unit

    override fun stop() = Unit

    override suspend fun syncDevice() = Unit

    /**
     * The only member returning a result object, and it is always DatabaseUpdateResult.Failed.
     */
    override suspend fun loadConfig(): DatabaseUpdateResult = DatabaseUpdateResult.Failed

    @Composable
    override fun showPermissionContent(canCloseScreen: Boolean) = Unit
}
