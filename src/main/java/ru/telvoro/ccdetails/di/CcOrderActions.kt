/*
 * Card order calls; the three suspending ones return untyped Any? results that callers must cast.
 */
package ru.telvoro.ccdetails.di

import ru.telvoro.businessmodel.card.Card

interface CcOrderActions {

    suspend fun cancelOrder(card: Card): Any?

    fun openOrder(card: Card)

    fun openOrderDetails(card: Card)

    suspend fun getOrderStatus(card: Card): Any?

    suspend fun submitOrder(card: Card): Any?
}
