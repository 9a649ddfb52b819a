package ru.telvoro.loanrepayment

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/**
 * Opens the host's success screen; suspends until the screen has been shown.
 */
interface SuccessScreenActions {

    suspend fun openSuccessScreen(params: SuccessScreenParams)

}
