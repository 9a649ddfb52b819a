package ru.telvoro.valnodexV2

internal interface AmplitudeActions {

    /**
     * The empty default lets implementers skip analytics; params keys may be null.
     */
    fun sendEvent(eventValue: String, params: Map<String?, String>) {
        // Does nothing by default
    }
}
