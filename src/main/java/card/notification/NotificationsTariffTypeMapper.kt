/*
 * Converts a card notification strategy into the presentation tariff type, both through the
 * generic mapper entry point and through a direct call used by other mappers. SMS and PUSH keep
 * their names, PUSH_SMS becomes SMS_PUSH, and NOTHING has no tariff type.
 */
package card.notification

import ru.telvoro.businessmodel.card.CardNotificationStrategy
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.evbeto.presentation.model.NotificationsTariffType

class NotificationsTariffTypeMapper : CoreMapper<CardNotificationStrategy, NotificationsTariffType> {

    override fun map(from: CardNotificationStrategy): NotificationsTariffType {
        return toTariffType(from)
    }

    fun toTariffType(from: CardNotificationStrategy): NotificationsTariffType {
        return when (from) {
            CardNotificationStrategy.SMS -> NotificationsTariffType.SMS
            CardNotificationStrategy.PUSH -> NotificationsTariffType.PUSH
            CardNotificationStrategy.PUSH_SMS -> NotificationsTariffType.SMS_PUSH
            // Callers must keep NOTHING out, because it throws IllegalStateException instead of
            // returning a default type.
            CardNotificationStrategy.NOTHING -> throw IllegalStateException("Can't cast NOTHING to tariff type")
        }
    }
}
