package ru.telvoro.bravanix

import bravanix.viewmodel.SuccessScreenLambda
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {

    /**
     * params and lambda are non-null here, unlike A2AActions.awaitSuccess, which accepts null.
     */
    fun showSuccess(params: SuccessScreenParams, lambda: SuccessScreenLambda): Any?
}
