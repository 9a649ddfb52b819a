/*
 * Contract for synchronously reading the locally held payment entries.
 */
package ru.telvoro.brimemex.data.source.local

import ru.telvoro.brimemex.domain.entity.PaymentEntity

interface LocalPaymentsDataSource {
    fun getPayments(): List<PaymentEntity>
}
