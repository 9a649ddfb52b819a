package ru.telvoro.phonecallsdetector

import ru.telvoro.phonecallsdetector.data.network.api.RestApi

/**
 * Network interface for PhoneCallsDetector
 */
interface NetworkActions {
    /**
     * Returns REST API for PhoneCallsDetector
     */
    fun getRestApi(): RestApi
}
