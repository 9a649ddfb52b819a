/*
 * Contract for the first payment: a nullable get and save, plus a flow that emits only non-null
 * values.
 */
package ru.telvoro.belnolor.domain.repo

import app.flow.Flow2
import ru.telvoro.belnolor.domain.entity.FirstPaymentEntity

internal interface FirstPaymentRepository {

    fun getFirstPayment(): FirstPaymentEntity?

    fun saveFirstPayment(firstPayment: FirstPaymentEntity?)

    fun observeFirstPayment(): Flow2<FirstPaymentEntity>
}
