/*
 * Models the whole cashback screen as one CashbackState value, combining text fields with nested
 * chart, advantages, banner, offer and FAQ data.
 */
package app.cashback.state

import ru.telvoro.melrinex.presentation.state.CashbackChartState
import ru.telvoro.melrinex.presentation.state.CashbackState
import ru.telvoro.melrinex.presentation.model.FAQItemModel

/**
 * chipState, advantages, cashbackToPayText, infoBannerState and faq are nullable, so consumers
 * must handle their absence. recommendedOffers is never null, so having no offers means an empty
 * list. chartState is also non-null and may be, for example, a CashbackChartData or a
 * CashbackChartEmpty.
 */
data class CashbackScreenState(
    val title: String,
    val cashbackForCurrentMonth: String,
    val chipState: ChipState?,
    val cashbackInfo: String,
    val advantages: CashbackAdvantages?,
    val chartState: CashbackChartState,
    val cashbackToPayText: String?,
    val infoBannerState: InfoBannerState?,
    val recommendedOffers: List<RecommendedOfferItem>,
    val faq: List<FAQItemModel>?,
    val isCreditCard: Boolean,
) : CashbackState {
    /**
     * Nested values print through their own toString, so advantages shows as Advantages(...) and
     * chartState as ChartData(...) or Empty(...).
     */
    override fun toString(): String =
        "Data(title=$title, cashbackForCurrentMonth=$cashbackForCurrentMonth, chipState=$chipState, " +
            "cashbackInfo=$cashbackInfo, advantages=$advantages, chartState=$chartState, " +
            "cashbackToPayText=$cashbackToPayText, infoBannerState=$infoBannerState, " +
            "recommendedOffers=$recommendedOffers, faq=$faq, isCreditCard=$isCreditCard)"
}
