package ru.telvoro.rcapitalstorefrontv2

interface AmplitudeActions {
    /**
     * Parameter values are typed Any?, so each caller chooses the value types and may send null.
     */
    fun sendEvent(eventName: String, eventParams: Map<String, Any?>)
}
