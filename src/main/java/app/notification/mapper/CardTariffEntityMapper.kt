/*
 * Builds a card notifications tariff entity from the same DTO. It keeps more detail than the
 * subscription mapper: card fields, unavailability reasons and push recipient type. The class only
 * delegates to an internal extension function, which other code in the module can call directly.
 */
package app.notification.mapper

import java.math.BigDecimal
import ru.telvoro.businessmodel.card.CardNotificationState
import ru.telvoro.businessmodel.card.CardNotificationStrategy
import ru.telvoro.businessmodel.card.CardPaymentSystem
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.evbeto.data.network.dto.CardNotificationsTariffDto
import ru.telvoro.evbeto.domain.entity.Card
import ru.telvoro.evbeto.domain.entity.CardNotificationsTariffEntity
import ru.telvoro.evbeto.domain.entity.Price
import ru.telvoro.evbeto.domain.entity.PushRecipientType
import ru.telvoro.evbeto.domain.entity.Strategy

class CardTariffEntityMapper : CoreMapper<CardNotificationsTariffDto, CardNotificationsTariffEntity> {
    /**
     * The result is exactly what the extension function produces. There is no extra logic here.
     */
    override fun map(from: CardNotificationsTariffDto): CardNotificationsTariffEntity = from.toTariffEntity()
}

/**
 * Lookups are lenient. An unknown card type becomes UNDEFINED and an unknown strategy becomes
 * NOTHING. An unknown state becomes null rather than a default. A null or unrecognised push
 * recipient type also yields null.
 */
internal fun CardNotificationsTariffDto.toTariffEntity(): CardNotificationsTariffEntity {
    return CardNotificationsTariffEntity(
        card = Card(
            id = card.id,
            pan = card.pan,
            paymentSystemId = CardPaymentSystem.get(card.paymentSystemId),
            product = card.product,
            typeId = CardType.entries.firstOrNull { it.name == card.typeId } ?: CardType.UNDEFINED,
        ),
        strategyList = metadata.strategies.map {
            // The price amount is converted to BigDecimal through BigDecimal.valueOf, and the
            // currency is copied unchanged.
            Strategy(
                available = it.available,
                price = Price(
                    amount = BigDecimal.valueOf(it.price.amount),
                    currency = it.price.currency
                ),
                strategy = it.strategy.parseStrategy(),
                unavailabilityReason = it.unavailabilityReason,
            )
        },
        phone = phone,
        state = CardNotificationState.entries.find { it.name == state },
        strategy = strategy.parseStrategy(),
        pushRecipientType = pushRecipientType?.let { PushRecipientType.entries.find { from -> from.name == it } }
    )
}

/**
 * This helper is file-private, so it does not clash with the identically named helper in the
 * subscription mapper. A name that matches no enum entry gives NOTHING.
 */
private fun String.parseStrategy(): CardNotificationStrategy = CardNotificationStrategy.entries.firstOrNull { it.name == this } ?: CardNotificationStrategy.NOTHING
