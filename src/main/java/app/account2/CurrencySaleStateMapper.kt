/*
 * Builds the currency-sale choice shown on the choose-operation screen from ATM currency info. Its
 * title depends on the currency, its subtitle carries the formatted exchange rate, and the icon
 * and style flag are copied from the entity.
 */
package app.account2

import cardless.impl.CardlessStrings
import formatting.formatAmount
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.cardless.domain.entity.AtmInfoEntity
import ru.telvoro.cardless.presentation.model.chooseoperation.CardlessChooseOperationState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

/**
 * Holds only the resource manager, so map reads nothing apart from its argument.
 */
class CurrencySaleStateMapper(
    private val resourceManager: ResourceManager,
) : CoreMapper<AtmInfoEntity.CurrencySale, CardlessChooseOperationState.Success.CurrencySale> {

    override fun map(from: AtmInfoEntity.CurrencySale): CardlessChooseOperationState.Success.CurrencySale {
        // Matching is by currency id. USD and EUR have their own titles, and any other id, for
        // example a third currency, gets the dollars title.
        val title = when (from.currency.id) {
            Currency.Name.USD.id -> CardlessStrings.cardless_choose_operation_currency_sale_dollars_title
            Currency.Name.EUR.id -> CardlessStrings.cardless_choose_operation_currency_sale_euro_title
            else -> CardlessStrings.cardless_choose_operation_currency_sale_dollars_title
        }
        // The exchange rate passes through formatAmount before it is inserted into the subtitle
        // format string.
        return CardlessChooseOperationState.Success.CurrencySale(
            title = resourceManager.getString(title),
            subtitle = resourceManager.getFormattedString(
                resId = CardlessStrings.cardless_choose_operation_currency_sale_subtitle,
                formatAmount(from.exchangeRate)
            ),
            iconId = from.currency.drawableRes,
            shouldPreferNewStyle = from.isNewDollars
        )
    }
}
