/*
 * Records two analytics signals: the screen being shown and a button click.
 */
package ru.telvoro.cylevia.infrastructure.analytics

interface CyleViaAnalyticsTracker {

    fun trackScreenShown()

    fun trackButtonClicked()
}
