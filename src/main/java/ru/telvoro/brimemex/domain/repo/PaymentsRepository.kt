/*
 * Contract pairing a suspending payments load with a separate accessor that returns payments as a
 * Flow3.
 */
package ru.telvoro.brimemex.domain.repo

import app.flow.Flow3

interface PaymentsRepository {

    suspend fun loadPayments()

    fun getPayments(): Flow3<*>
}
