/*
 * Sends Amplitude analytics events when the passport scan screen opens or closes, choosing the
 * event by what PassportCacheState holds. A cached number selects the passport-update events, and
 * without one the personal-info-update events apply.
 */
package app.passport.analytics

import ru.telvoro.eltavo.AmplitudeActions
import ru.telvoro.eltavo.domain.repo.PassportCacheState
import ru.telvoro.eltavo.infrastructure.analytics.PassportAnalyticsEventHandler

class PassportAnalyticsHandlerImpl(
    private val passportCacheState: PassportCacheState,
    private val amplitudeActions: AmplitudeActions,
) : PassportAnalyticsEventHandler {

    override fun onScreenOpened() {
        // With a cached number, for example "123456", this sends PassportUpdate_Scan with
        // type=123456. With no number but a series, it sends PersonalInfoUpdate_Scan with
        // entry_point set to the series. With neither, it sends no event.
        passportCacheState.getNumber()
            ?.let {
                amplitudeActions.sendEvent(
                    PASSPORT_UPDATE_SCAN_EVENT,
                    mapOf(TYPE_KEY to it)
                )
            }
            ?: passportCacheState.getSeries()?.let {
                amplitudeActions.sendEvent(
                    PASSPORT_PERSONAL_UPDATE_SCAN_EVENT,
                    mapOf(ENTRY_POINT_KEY to it)
                )
            }
    }

    override fun onScreenClosed() {
        // Unlike onScreenOpened, a missing number still sends an event: the personal-info error
        // event with no properties.
        passportCacheState.getNumber()
            ?.let {
                amplitudeActions.sendEvent(
                    PASSPORT_UPDATE_SCAN_ERROR_EVENT,
                    mapOf(TYPE_KEY to it)
                )
            }
            ?: amplitudeActions.sendEvent(
                PASSPORT_PERSONAL_UPDATE_SCAN_ERROR_EVENT,
                emptyMap()
            )
    }

    companion object {
        private const val PASSPORT_UPDATE_SCAN_EVENT = "PassportUpdate_Scan"
        private const val PASSPORT_UPDATE_SCAN_ERROR_EVENT = "PassportUpdate_Scan_Error"
        private const val PASSPORT_PERSONAL_UPDATE_SCAN_EVENT = "PersonalInfoUpdate_Scan"
        private const val PASSPORT_PERSONAL_UPDATE_SCAN_ERROR_EVENT = "PersonalInfoUpdate_Scan_Error"
        private const val TYPE_KEY = "type"
        private const val ENTRY_POINT_KEY = "entry_point"
    }
}
