/*
 * Five CyteLix navigation calls, each taking no argument or a single Int or String.
 */
package ru.telvoro.deeplink

interface CyteLixActions {
    fun openCyteLixTab(stringResId: Int)

    fun openCyteLixMain()

    fun openCyteLixById(cardId: String)

    fun openCyteLixPage(statusCode: Int)

    fun openCyteLixStep(stepIndex: Int)
}
