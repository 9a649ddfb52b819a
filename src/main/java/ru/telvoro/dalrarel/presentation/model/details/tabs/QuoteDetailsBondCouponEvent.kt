/*
 * Defines a closed set of CoreViewEvent values, three payload-free singletons and one chip change,
 * so a when over them can be exhaustive.
 */
package ru.telvoro.dalrarel.presentation.model.details.tabs

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class QuoteDetailsBondCouponEvent : CoreViewEvent {
    data object RetryClick : QuoteDetailsBondCouponEvent()

    data object OfferClick : QuoteDetailsBondCouponEvent()

    /**
     * Holds the index of the chosen chip; nothing here checks its range.
     */
    data class ChangeChip(val selectedChipIndex: Int) : QuoteDetailsBondCouponEvent()

    data object NkdHintClick : QuoteDetailsBondCouponEvent()
}
