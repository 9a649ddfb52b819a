/*
 * Lets the feature dismiss itself or show a success screen; the params may be null.
 */
package ru.telvoro.a3payment

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/** Операции приложения. */
interface AppActions {
    fun dismiss()
    suspend fun showSuccess(params: SuccessScreenParams?): Any?
}
