package ru.telvoro.brimemex.domain.repo

import app.flow.c2_2

/**
 * loadPayments returns Unit, so getPayments is the only way data leaves this interface.
 */
interface PaymentsRepository {

    suspend fun loadPayments()

    fun getPayments(): c2_2<*>
}
