/*
 * Starts a database update in the background and reports to analytics when the update does not
 * succeed. checkDbVersion launches the work in the injected scope under an SdkExceptionHandler
 * with an empty body and returns at once. waitAndReport runs the update with a three-minute limit.
 */
package app.permissions

import java.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import errors.SdkExceptionHandler
import ru.telvoro.phonecallsdetector.domain.entity.DatabaseUpdateResult
import ru.telvoro.phonecallsdetector.domain.interactor.impl.DatabaseUpdateUseCase
import ru.telvoro.phonecallsdetector.domain.interactor.impl.PhonesDbVersionCheckUseCase
import ru.telvoro.phonecallsdetector.infrastructure.PhoneCallsDetectorSdkWrapper
import ru.telvoro.phonecallsdetector.infrastructure.analytics.PhoneCallsDetectorAnalyticsManager

internal class PhonesDbVersionCheckUseCaseImpl(
    private val scope: CoroutineScope,
    private val sdkWrapper: PhoneCallsDetectorSdkWrapper,
    internal val databaseUpdateUseCase: DatabaseUpdateUseCase,
    private val analyticsManager: PhoneCallsDetectorAnalyticsManager,
    private val clock: Clock,
) : PhonesDbVersionCheckUseCase {

    private suspend fun waitAndReport() {
        // If the three minutes run out, withTimeout throws instead of returning a result, so the
        // failure tracking below is not reached in that case.
        val result = withTimeout(3.minutes) {
            databaseUpdateUseCase.updateDatabase()
        }
        // Both Canceled and Failed outcomes count as failures for analytics.
        if (result !is DatabaseUpdateResult.Completed) {
            analyticsManager.trackDatabaseUpdateFailure()
        }
    }

    override fun checkDbVersion() {
        scope.launch(SdkExceptionHandler { }) {
            waitAndReport()
        }
    }
}
