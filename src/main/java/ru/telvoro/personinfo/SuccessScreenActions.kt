package ru.telvoro.personinfo

import app.coroutines10.CoroutineStateMachine
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    /**
     * The result flow is untyped, so subscribers must cast each emitted item.
     */
    fun observeSuccessScreenResult(): Flow<*>

    fun showSuccessScreen(params: SuccessScreenParams, continuation: CoroutineStateMachine): Any?
}
