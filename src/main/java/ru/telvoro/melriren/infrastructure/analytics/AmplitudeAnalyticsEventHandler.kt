/*
 * Analytics hooks for an email popup: view, click, and the outcome of adding an email.
 */
package ru.telvoro.melriren.infrastructure.analytics

interface AmplitudeAnalyticsEventHandler {

    fun trackPopupView()

    fun trackPopupClick()

    fun trackEmailAdded(clickResult: ClickResult)

    /**
     * Each outcome holds the string reported for it as event data.
     */
    enum class ClickResult(val value: String) {
        SUCCESS("success"),
        NOT_CORRECT("not correct"),
        ERROR("error"),
    }
}
