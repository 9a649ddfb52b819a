/*
 * Builds a MoneyBalanceEntity from a broker account DTO, taking product and market descriptions
 * from a message map whose keys combine the screen key, a category and a lowercased enum name.
 */
package broker.mapping

import ru.telvoro.elrarix.data.network.dto.BrokerAccountDto
import ru.telvoro.elrarix.domain.entity.AgreementEntity
import ru.telvoro.elrarix.domain.entity.CurrencyAmountEntity
import ru.telvoro.elrarix.domain.entity.MarketEntity
import ru.telvoro.elrarix.domain.entity.MoneyBalanceEntity
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.currency.Currency

/**
 * A product type named ABC looks up "<screen key>.product.abc", and a missing message gives an
 * empty description rather than null. The entity's arguments after the currency amount are
 * positional, false then id, so their order must match the constructor.
 */
fun BrokerAccountDto.toMoneyBalanceEntity(
    messages: Map<String, BrokerMessage>,
    messagesScreen: BrokerMessageScreen,
): MoneyBalanceEntity {
    // Both amount and plannedAmount come from balance.plannedAmount, and withdrawMaxAmount comes
    // from the withdraw maximum.
    return MoneyBalanceEntity(
        AgreementEntity(
            contractNumber = product.iki,
            productType = product.type,
            description = messages["${messagesScreen.key}.product.${product.type.name.lowercase()}"]?.template
                ?: ""
        ),
        MarketEntity(
            description = messages["${messagesScreen.key}.market.${marketType.name.lowercase()}"]?.template
                ?: "",
            type = marketType.name,
        ),
        CurrencyAmountEntity(
            currency = Currency.create(this.balance.currency.code),
            amount = this.balance.plannedAmount,
            plannedAmount = this.balance.plannedAmount,
            withdrawMaxAmount = this.balance.withdrawMaxAmount,
        ),
        false,
        id,
    )
}
