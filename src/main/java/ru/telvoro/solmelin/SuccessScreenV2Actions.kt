package ru.telvoro.solmelin

import kotlinx.coroutines.flow.Flow

import app.transfer.documents.StateMachineContinuation

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenV2Actions {
    /**
     * The result is untyped (Any?), so callers must cast it or ignore it.
     */
    fun showSuccessScreen(
        params: SuccessScreenParams,
        continuation: StateMachineContinuation
    ): Any?

    fun observeSuccessState(): Flow<*>
}
