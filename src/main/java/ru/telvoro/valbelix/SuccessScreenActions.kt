/*
 * Asks for a success screen with the given parameters; the method suspends, so it must be called
 * from a coroutine.
 */
package ru.telvoro.valbelix

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

fun interface SuccessScreenActions {

    suspend fun showSuccessScreen(params: SuccessScreenParams)
}
