/*
 * Converts a card notifications tariff DTO into a card notification subscription. Unknown enum
 * names fall back to defaults instead of failing. Both the top-level strategy and each listed
 * strategy go through one name-matching helper. Every strategy item is built as inactive, whatever
 * the DTO holds.
 */
package app.notification.mapper

import ru.telvoro.businessmodel.card.CardNotificationState
import ru.telvoro.businessmodel.card.CardNotificationStrategy
import ru.telvoro.businessmodel.card.CardNotificationSubscription
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.evbeto.data.network.dto.CardNotificationsTariffDto

class CardSubscriptionMapper : CoreMapper<CardNotificationsTariffDto, CardNotificationSubscription?> {
    /**
     * The state is matched by exact enum name. A missing or unrecognised value becomes NOT_EXIST,
     * so the result here is never null even though the mapper type allows it.
     */
    override fun map(from: CardNotificationsTariffDto): CardNotificationSubscription = CardNotificationSubscription(
        id = from.card.id,
        state = CardNotificationState.entries.find { it.name == from.state } ?: CardNotificationState.NOT_EXIST,
        phone = from.phone,
        strategy = from.strategy.parseStrategy(),
        strategies = CardNotificationSubscription.Strategies(
            items = from.metadata.strategies.map {
                // Active is hard-set to false, so no item marks the current strategy. Availability
                // and price are copied straight from the DTO entry.
                CardNotificationSubscription.Strategy(
                    strategy = it.strategy.parseStrategy(),
                    available = it.available,
                    active = false,
                    price = CardNotificationSubscription.Price(
                        amount = it.price.amount,
                        currency = it.price.currency
                    )
                )
            }
        ),
    )
    private companion object {
        // This is an exact, case-sensitive name match against the enum entries. Any string that
        // matches no entry maps to NOTHING.
        fun String.parseStrategy(): CardNotificationStrategy = CardNotificationStrategy.entries.firstOrNull { it.name == this } ?: CardNotificationStrategy.NOTHING
    }
}
