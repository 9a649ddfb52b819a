package ru.telvoro.qrscanner

/**
 * Analytics the QR scanner sends through the host app; the app implements it (AppDependencies2).
 */
interface AmplitudeActions {
    fun sendEvent(event: String, params: Map<*, *>)
}
