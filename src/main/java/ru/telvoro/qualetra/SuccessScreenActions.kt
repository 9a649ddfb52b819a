/*
 * Declares one suspending call that shows a success screen from its params.
 */
package ru.telvoro.qualetra

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun showSuccessScreen(params: SuccessScreenParams)
}
