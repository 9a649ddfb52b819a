package ru.telvoro.bottomnavbar.domain.interactor


interface PaymentsInteractor {
    /**
     * The result is Any?, so callers must check or cast it before use.
     */
    suspend fun loadPayments(): Any?
}
