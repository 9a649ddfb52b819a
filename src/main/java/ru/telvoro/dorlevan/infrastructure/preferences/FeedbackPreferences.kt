/*
 * Pairs a check of whether feedback is hidden with a call hiding it.
 */
package ru.telvoro.dorlevan.infrastructure.preferences

interface FeedbackPreferences {

    fun isFeedbackHidden(): Boolean

    fun hideFeedback()
}
