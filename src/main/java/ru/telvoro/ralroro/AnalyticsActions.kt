/*
 * Declares callbacks for logging position-analysis views with parameters and for reporting runtime
 * errors.
 */
package ru.telvoro.ralroro

interface AnalyticsActions {

    fun logPosAnalysisView(params: Map<String, Any?>)

    fun reportError(exc: RuntimeException)
}
