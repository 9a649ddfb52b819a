/*
 * Payments are exposed as an untyped Flow, alongside a parameterless suspending call that makes a
 * payment.
 */
package ru.telvoro.brimemex.domain.interactor

import kotlinx.coroutines.flow.Flow

interface PaymentsInteractor {

    fun observePayments(): Flow<*>

    suspend fun makePayment(): Any?

}
