package ru.telvoro.tordefen

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/**
 * Shows the success screen at the end of a call protection step.
 */
interface SuccessScreenActions {
    suspend fun showSuccessScreen(params: SuccessScreenParams)
}
