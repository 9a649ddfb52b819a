/*
 * Declares four parameterless boolean queries covering test mode, root, analytics and crash
 * reporting.
 */
package ru.telvoro.loandetails

interface ConfigActions {
    fun isTestMode(): Boolean
    fun isRootAllowed(): Boolean
    fun isAnalyticsEnabled(): Boolean
    fun isCrashReportingEnabled(): Boolean
}
