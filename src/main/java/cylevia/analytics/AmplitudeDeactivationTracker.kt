package cylevia.analytics

import ru.telvoro.cylevia.AmplitudeActions
import ru.telvoro.cylevia.infrastructure.analytics.CyleViaAnalyticsTracker

/**
 * Реализация [CyleViaAnalyticsTracker], отправляющая события через [AmplitudeActions].
 *
 * @property amplitudeActions Обёртка над Amplitude для отправки событий.
 */
class AmplitudeDeactivationTracker(
    private val amplitudeActions: AmplitudeActions
) : CyleViaAnalyticsTracker {

    /**
     * Отправляет событие [EVENT_SCREEN_SHOWN] в Amplitude, атрибуты не передаются.
     */
    override fun trackScreenShown() {
        // The empty map means the event carries no attributes, so Amplitude can tell the two
        // events apart only by their names.
        amplitudeActions.sendEvent(
            EVENT_SCREEN_SHOWN,
            emptyMap<String, Any>()
        )
    }

    /**
     * Отправляет событие [EVENT_BUTTON_CLICKED] в Amplitude, атрибуты не передаются.
     */
    override fun trackButtonClicked() {
        amplitudeActions.sendEvent(
            EVENT_BUTTON_CLICKED,
            emptyMap<String, Any>()
        )
    }

    private companion object {
        /**
         * These strings are the exact event names sent to Amplitude. Renaming one changes which
         * event gets counted for the screen or the click.
         */
        const val EVENT_SCREEN_SHOWN = "Click_DeactivationNotYet"
        const val EVENT_BUTTON_CLICKED = "Click_DeactivationYes"
    }
}
