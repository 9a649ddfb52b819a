package ru.telvoro.cardblockV2

interface AmplitudeActions {
    /**
     * Данный метод предназначен для отрпавки события в аналитику
     *
     * @param eventName наименование события в аналитике
     * @param trackingInfo набор информации, который дополняет событие
     */
    fun sendEvent(eventName: String, trackingInfo: Map<String, Any>)
}

/**
 * Shorthand for events with no extra data: sends an empty tracking map, never null.
 */
fun AmplitudeActions.trackEvent(
    eventName: String
) {
    this.sendEvent(eventName = eventName, trackingInfo = emptyMap())
}
