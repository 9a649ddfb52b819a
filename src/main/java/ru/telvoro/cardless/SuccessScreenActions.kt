/*
 * Suspend contract that shows a success screen built from SuccessScreenParams.
 */
package ru.telvoro.cardless

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun showSuccessScreen(params: SuccessScreenParams)
}
