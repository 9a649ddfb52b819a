package ru.telvoro.bottomnavbar.domain.interactor

import app.coroutines2.MultiStateSuspendLambda

interface PaymentsInteractor {
    /**
     * The result is Any?, so callers must check or cast it before use.
     */
    fun loadPayments(params: MultiStateSuspendLambda): Any?
}
