/*
 * Reports three analytics events: update shown, update started and update failed.
 */
package ru.telvoro.inappupdate.infrastructure

interface InAppUpdateAnalytics {
    fun logUpdateShown()
    fun logUpdateStarted()
    fun logUpdateFailed()
}
