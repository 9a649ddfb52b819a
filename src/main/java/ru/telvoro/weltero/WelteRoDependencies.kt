/*
 * Contract that gives this module a PhoneCallsDetectorAdapter provider and an AppDependencies data
 * store.
 */
package ru.telvoro.weltero

import app.bridge3.AppDependencies
import app.bridge3.PhoneCallsDetectorAdapter

interface WelteRoDependencies {
    fun getNetworkProvider(): PhoneCallsDetectorAdapter
    val dataStore: AppDependencies
}
