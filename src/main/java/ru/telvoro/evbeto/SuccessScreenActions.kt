/*
 * Shows a success screen; it suspends, so callers need a coroutine.
 */
package ru.telvoro.evbeto

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun showSuccessScreen(params: SuccessScreenParams)
}
