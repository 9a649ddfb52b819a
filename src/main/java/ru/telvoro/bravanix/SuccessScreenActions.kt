package ru.telvoro.bravanix

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {

    /**
     * params is non-null here, unlike A2AActions.awaitSuccess, which accepts null.
     */
    suspend fun showSuccess(params: SuccessScreenParams): Any?
}
