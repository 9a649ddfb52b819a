package ru.telvoro.torririo

interface AmplitudeActions {

    fun trackEvent(event: String)

    /**
     * Отправка события с параметрами
     */
    fun sendEvent(event: String, params: Map<out String, Any>)

    /**
     * Being a companion member, sendSimpleEvent must be imported from the companion to be used.
     */
    companion object {

        /**
         * Отправка события без параметров
         */
        fun AmplitudeActions.sendSimpleEvent(event: String) {
            // An empty map sends the event through the same sendEvent path with no parameters.
            sendEvent(event, mapOf())
        }
    }

}
