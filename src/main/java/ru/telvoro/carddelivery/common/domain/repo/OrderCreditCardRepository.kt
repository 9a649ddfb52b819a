/*
 * Declares one suspending call that submits a credit card order request.
 */
package ru.telvoro.carddelivery.common.domain.repo

import carddelivery.model.CreditCardOrderRequest

interface OrderCreditCardRepository {

    suspend fun createOrder(request: CreditCardOrderRequest): Any
}
