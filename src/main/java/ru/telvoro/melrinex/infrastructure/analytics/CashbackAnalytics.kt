/*
 * Declares the cashback analytics contract: one event for a screen being shown, one for an action
 * on an item.
 */
package ru.telvoro.melrinex.infrastructure.analytics

import app.analytics5.AccountType2
import app.analytics5.CashbackType

interface CashbackAnalytics {
    fun trackCashbackScreen(
        items: List<*>?,
        categories: List<*>?,
        isFirstLoad: Boolean,
        isSearch: Boolean,
        query: String,
        isFavorite: Boolean?,
        accountType: AccountType2
    )

    /**
     * Categories come as an ArrayList here, while the screen event takes a List.
     */
    fun trackCashbackAction(
        cashbackType: CashbackType,
        categories: ArrayList<*>?,
        isEnabled: Boolean,
        position: Int
    )
}
