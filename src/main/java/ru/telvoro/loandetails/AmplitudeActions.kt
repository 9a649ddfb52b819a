package ru.telvoro.loandetails

/**
 * Send Amplitude analytics events from loan details.
 */
interface AmplitudeActions {
    /**
     * Values are typed Any, so each key may carry any value type.
     */
    fun sendEvent(eventName: String, params: Map<String, Any>)
}
