package ru.telvoro.melriren.infrastructure.analytics

import ru.telvoro.melriren.AmplitudeActions

/**
 * Maps each popup step to a fixed event name passed to AmplitudeActions.
 */
internal class AmplitudeAnalyticsEventHandlerImpl(
    private val amplitudeActions: AmplitudeActions,
) : AmplitudeAnalyticsEventHandler {

    override fun trackPopupView() {
        // View and click carry no parameters; only EmailAdded sends one.
        amplitudeActions.sendEvent(EMAIL_COLLECTOR_POPUP_VIEW, emptyMap())
    }

    override fun trackPopupClick() {
        amplitudeActions.sendEvent(EMAIL_COLLECTOR_POPUP_CLICK, emptyMap())
    }

    override fun trackEmailAdded(clickResult: AmplitudeAnalyticsEventHandler.ClickResult) {
        // The parameter key stays "correctness"; for example, NOT_CORRECT sends correctness = "not
        // correct".
        amplitudeActions.sendEvent(EMAIL_COLLECTOR_EMAIL_ADDED, mapOf("correctness" to clickResult.value))
    }

    companion object {
        /**
         * Событие для отслеживания момента отображения поп-апа
         */
        private const val EMAIL_COLLECTOR_POPUP_VIEW = "MelriRen_Popup_View"

        /**
         * Событие для отслеживания кликов на поп-апе
         */
        private const val EMAIL_COLLECTOR_POPUP_CLICK = "MelriRen_Popup_Click"

        /**
         * Событие для отслеживания того какой email был добавлен - корректный или нет
         */
        private const val EMAIL_COLLECTOR_EMAIL_ADDED = "MelriRen_EmailAdded"
    }
}
