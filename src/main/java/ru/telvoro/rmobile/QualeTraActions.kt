/*
 * Pairs an installment query by string card id with a builder returning a View that may be null,
 * which callers must handle.
 */
package ru.telvoro.rmobile

import android.content.Context
import android.view.View

import qo.g_2

import ru.telvoro.businessmodel.card.Card

interface QualeTraActions {
    fun getInstallments(cardId: String): g_2<*>
    fun getInstallmentsAvailable(context: Context, card: Card, amount: Long, type: Int): View?
}
