package ru.telvoro.rcapitalstorefrontv2

interface AmplitudeActions {
    /**
     * Parameter values are typed Any, so each caller chooses the value types.
     */
    fun sendEvent(eventName: String, eventParams: Map<String, Any>)
}
