package ru.telvoro.exchangerateV2.presentation.model

import androidx.annotation.DrawableRes
import ru.telvoro.exchangerateV2.domain.entity.RangeEntity
import ru.telvoro.exchangerateV2.domain.entity.ScopeEntity

/**
 * One exchange scope's card: its title, the amount ranges with their chip labels, the currency
 * pair rows and an optional action button. Ranges, chips and the texts below the rows are only
 * filled for the own-accounts scope.
 */
data class ScopeRatesModel(
    val scope: ScopeEntity,
    val title: String,
    val currencyPairList: List<CurrencyPairModel>,
    val actionButton: ButtonModel?,
    val ranges: List<RangeEntity> = emptyList(),
    val rangesText: List<String> = emptyList(),
    val subtitle: String? = null,
    val favRateTime: String? = null,
    val moreCurrencyButtonText: String? = null,
) {

    /** One currency row: its icon, code, display name and the two rates as shown. */
    data class CurrencyPairModel(
        @DrawableRes val currencyImage: Int,
        val currencyId: String,
        val currencyDisplayName: String,
        val buyRate: String,
        val sellRate: String,
    )

    /** The card's button: its label and the event a press sends. */
    data class ButtonModel(
        val text: String,
        val event: ExchangeRateViewEvent,
    )
}
