/*
 * Converts the extended cards of an InitialDataDto into TelvoroCard entities, one per card, in the
 * same order as the input. The card type decides between a credit entity and a debit entity. Both
 * branches use the same helpers for the display name and the limits. The limits combine the
 * account-wide operation limits for the card's currency with the cash amounts still left on that
 * card. Only credit cards also carry the card's default account.
 */
package app.currency4

import c2c.Strings
import java.util.Collections
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.card.PaymentSystem
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.c2cv2.data.mapper.CardDtoToEntityMapper
import ru.telvoro.c2cv2.data.network.dto.InitialDataDto
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.entity.LimitsEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class InitialDataCardMapper(private val resourceManager: ResourceManager) :
    CardDtoToEntityMapper {
    override fun map(from: InitialDataDto): List<CardEntity.TelvoroCard> {
        return from.cardsExt.map { cardExt ->
            val card = cardExt.card
            // Only CardType.CREDIT produces a CreditCard; every other type falls to DebitCard. The
            // two constructors differ only in defaultAccount, so a change to one branch usually
            // has to be made in the other as well.
            return@map if (card.typeId == CardType.CREDIT) {
                // requireNotNull on balance throws IllegalArgumentException when a card has no
                // balance, and that aborts the whole mapping call, not just this card.
                CardEntity.TelvoroCard.CreditCard(
                    cardId = CardEntity.CardId(card.cardIdV2),
                    onlineId = CardEntity.OnlineId(card.id),
                    name = card.toCardName(),
                    limits = toLimitsEntity(
                        from.operationLimits,
                        cashLimit = cardExt.cashLimit,
                        currency = card.currency
                    ),
                    paymentSystem = PaymentSystem[(card.paymentSystem)],
                    currency = CardEntity.CurrencyEntity(
                        card.currency.id,
                        card.currency.symbol,
                        card.currency.code
                    ),
                    pan = card.pan,
                    amount = requireNotNull(card.balance).toDouble(),
                    typeId = card.typeId.id,
                    defaultAccount = card.account.cba
                )
            } else {
                CardEntity.TelvoroCard.DebitCard(
                    cardId = CardEntity.CardId(card.cardIdV2),
                    onlineId = CardEntity.OnlineId(card.id),
                    name = card.toCardName(),
                    limits = toLimitsEntity(
                        from.operationLimits,
                        cashLimit = cardExt.cashLimit,
                        currency = card.currency
                    ),
                    paymentSystem = PaymentSystem[card.paymentSystem],
                    currency = CardEntity.CurrencyEntity(
                        card.currency.id,
                        card.currency.symbol,
                        card.currency.code
                    ),
                    pan = card.pan,
                    amount = requireNotNull(card.balance).toDouble(),
                    typeId = card.typeId.id
                )
            }
        }
    }

    /**
     * Takes the first non-empty of name, product and type, and falls back to a localized resource
     * string when all three are empty. For example, name "" and product "Gold" yields "Gold".
     */
    private fun Card.toCardName(): CardEntity.CardName {
        return CardEntity.CardName(
            when {
                name.isNotEmpty() -> name
                product.isNotEmpty() -> product
                type.isNotEmpty() -> type
                else -> resourceManager.getString(Strings.c2c_v2_card)
            }
        )
    }

    private companion object {
        fun selectLimitByCurrency(
            limits: InitialDataDto.OperationLimitsEntity.CurrencyLimitEntity,
            currency: Currency
        ): Double {
            // Only EUR and USD are matched by id; any other currency reads the rub field of the
            // limits.
            return when (currency.id) {
                Currency.Name.EUR.id -> limits.eur
                Currency.Name.USD.id -> limits.usd
                else -> limits.rub
            }
        }

        fun toLimitsEntity(
            accountLimits: InitialDataDto.OperationLimitsEntity,
            cashLimit: InitialDataDto.CardExtendedDto.CashLimitEntity,
            currency: Currency
        ): LimitsEntity {
            // The minimum is the account minimum for the currency. The maximum transfer is the
            // smallest of the day remainder, the month remainder and the account maximum. The
            // maximum cash amount ignores the account maximum. For example, leftDay 50000,
            // leftMonth 20000 and max 100000 give a transfer max of 20000 and a cash max of 20000;
            // with max 10000 the transfer max drops to 10000, while cash stays 20000.
            return LimitsEntity(
                minTransferAmount = selectLimitByCurrency(
                    limits = accountLimits.min,
                    currency = currency
                ),
                maxTransferAmount = Collections.min(
                    listOf(
                        cashLimit.leftDay,
                        cashLimit.leftMonth,
                        selectLimitByCurrency(limits = accountLimits.max, currency = currency)
                    )
                ),
                maxCashAmount = Math.min(cashLimit.leftDay, cashLimit.leftMonth)
            )
        }
    }
}
