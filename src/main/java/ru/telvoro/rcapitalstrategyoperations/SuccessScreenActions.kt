package ru.telvoro.rcapitalstrategyoperations

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/**
 * The only suspending action contract here, so it must be called from a coroutine and the caller
 * waits until it returns.
 */
interface SuccessScreenActions {

    /** Открытие экрана об успешной операции со счётом. */
    suspend fun showSuccessScreen(params: SuccessScreenParams)

}
