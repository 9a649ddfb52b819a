/*
 * Declares one non-suspending method that receives a Boolean success flag for tracking.
 */
package ru.telvoro.ixberix.infrastructure.analytics

interface IxberixAnalyticsEventHandler {
    fun trackAutoUpdateResult(success: Boolean)
}
