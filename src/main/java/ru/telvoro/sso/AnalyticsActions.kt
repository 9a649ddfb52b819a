/*
 * Single no-argument initialisation hook; callers cannot observe success or failure through it.
 */
package ru.telvoro.sso

interface AnalyticsActions {
    fun initAnalytics()
}
