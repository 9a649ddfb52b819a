/*
 * Declares a single analytics event for clicking a cashback FAQ item, where the expansion state
 * may be null.
 */
package ru.telvoro.melrinex.infrastructure.analytics

import ru.telvoro.businessmodel.cashback.CashbackFAQType

interface CashbackFAQAnalytics {
    fun trackFaqItemClick(
        cashbackFAQType: CashbackFAQType,
        items: ArrayList<*>?,
        isExpanded: Boolean?
    )
}
