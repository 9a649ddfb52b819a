package ru.telvoro.fennolia.presentation.model.screener

/**
 * The bond card of the screener: loading, no bond found for the chosen amount and period, a
 * failed request, or the bond to show.
 */
sealed class BondCardModel {

    data object Loading : BondCardModel()

    data object Empty : BondCardModel()

    data object Error : BondCardModel()

    /**
     * @param profitTitle and [profitValue] the first row: the yield title and the yield in percent
     * @param untilDate and [profitAmount] the second row, shown only with a period text: the period
     * until maturity and the profit in the bond's currency
     * @param cta text of the card's button
     */
    data class Content(
        val bondIconUrl: String?,
        val title: String,
        val cta: String,
        val profitTitle: String,
        val profitValue: String,
        val untilDate: String?,
        val profitAmount: String,
    ) : BondCardModel()
}
