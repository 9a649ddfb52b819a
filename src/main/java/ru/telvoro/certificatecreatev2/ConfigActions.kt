/*
 * Exposes four boolean flags, each read through its own getter.
 */
package ru.telvoro.certificatecreatev2

interface ConfigActions {
    fun isAnalyticsEnabled(): Boolean
    fun isDebugMode(): Boolean
    fun isPdfViewerEnabled(): Boolean
    fun isTestBuild(): Boolean
}
