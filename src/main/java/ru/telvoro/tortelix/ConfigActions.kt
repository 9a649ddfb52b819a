/*
 * Contract exposing a SelectorFlow config plus two boolean switches for logging and a feature.
 */
package ru.telvoro.tortelix

import app.bridge3.SelectorFlow

interface ConfigActions {
    fun getConfig(): SelectorFlow
    fun isLoggingEnabled(): Boolean
    fun isFeatureEnabled(): Boolean
}
