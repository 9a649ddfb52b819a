package ru.telvoro.brararel

/**
 * Initial feat send actions
 */
interface FeedbackSendActions {

    /**
     * Sends feedback
     */
    fun sendFeedback(email: String, message: String): Unit?

}
