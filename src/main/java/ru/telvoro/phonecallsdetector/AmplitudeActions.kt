package ru.telvoro.phonecallsdetector

/**
 * Analytics interface for PhoneCallsDetector
 */
interface AmplitudeActions {
    /**
     * Sends event to analytics
     * @param name event name
     * @param props event properties
     */
    fun sendEvent(name: String, props: Map<String, Any>)
}
