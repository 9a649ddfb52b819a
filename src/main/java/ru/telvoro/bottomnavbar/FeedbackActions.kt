/*
 * Contract with one suspending call that sends feedback.
 */
package ru.telvoro.bottomnavbar

interface FeedbackActions {
    suspend fun sendFeedback()
}
