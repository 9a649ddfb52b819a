package ru.telvoro.phonecallsdetector

import app.bridge3.ActionsHub
import dependencies.AuthDependencies
import app.bridge3.AppComponent
import app.bridge3.SecondaryDependencies

/**
 * Dependencies for PhoneCallsDetector
 */
interface PhoneCallsDetectorDependencies {
    /**
     * Returns network provider
     */
    fun getNetworkProvider(): AppComponent

    /**
     * Returns auth provider
     */
    fun getAuthProvider(): AuthDependencies

    /**
     * Returns settings provider
     */
    fun getSettingsProvider(): SecondaryDependencies

    /**
     * Returns analytics
     */
    fun getAnalytics(): ActionsHub

    /**
     * Returns storage
     */
    fun getStorage(): ActionsHub
}
