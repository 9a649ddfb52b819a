package app.calls

import ru.telvoro.phonecallsdetector.domain.entity.CallState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.time.Duration.Companion.milliseconds

/**
 * Обработка входящего звонка [CallState.Ringing]: получает информацию о номере, показывает её и сохраняет.
 */
internal class RingingCallSaver(
    private val manager: PhoneCallsDetectorManagerImpl,
    private val ringingCall: CallState.Ringing
) {
    /**
     * Looks up the ringing number, records it as the current call, tracks it, shows it on the main
     * thread, then saves it.
     */
    suspend fun save() {
        val callInfo = manager.sdkWrapper.saveCustomPhoneInfo(
            ringingCall.call.phoneNumber,
            800.milliseconds
        )
        manager.currentCall = callInfo

        manager.analyticsManager.trackCallInfo()

        // Показываем информацию о звонке в основном потоке
        withContext(Dispatchers.Main) {
            manager.overlay.show(callInfo)
        }

        // Saving runs only after the overlay has been shown, so the time spent saving never delays
        // the display.
        manager.saveCallInfoInteractor.value.saveCallInfo(
            callInfo,
            manager.sdkWrapper.lastCallTime
        )
    }
}
