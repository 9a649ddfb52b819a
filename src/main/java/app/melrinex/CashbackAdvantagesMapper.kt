/*
 * Turns a nullable cashback response into screen state: a non-null response becomes an accrual
 * model holding the accrual conditions, the loyalty links and the subscription flag, while null
 * yields the shared empty state. Each accrual icon is looked up by its image key in the registry's
 * icon map.
 */
package app.melrinex

import app.elneto.IconMapRegistry
import app.cashback.state.AccrualItem
import app.cashback.state.CashbackAdvantagesAccrual
import app.cashback.state.CashbackEmptyUiState
import app.cashback.state.LoyaltyItem
import app.resources8.ViennaIconIds
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.melrinex.domain.entity.CashbackAdvantagesResponseEntity

class CashbackAdvantagesMapper : CoreMapper<Any?, Any> {
    override fun map(input: Any?): Any {
        // The cast accepts null, which falls through to the empty state, but a non-null input of
        // any other type throws ClassCastException here.
        return (input as CashbackAdvantagesResponseEntity?)?.let {
            CashbackAdvantagesAccrual(
                accrual = it.conditionsAccrual.map { accrual ->
                    AccrualItem(
                        icon = IconMapRegistry.iconMap().getOrDefault(
                            accrual.image,
                            ViennaIconIds.vienna_icon_logo
                        ),
                        conditionName = accrual.description,
                        deeplink = accrual.deeplink
                    )
                },
                loyalty = it.conditionsLoyalty.map { loyalty ->
                    LoyaltyItem(
                        loyaltyName = loyalty.loyaltyName,
                        loyaltyUrl = loyalty.loyaltyUrl
                    )
                },
                hasSubscription = it.hasSubscription
            )
        } ?: CashbackEmptyUiState.empty
    }
}
