/*
 * Builds the notification tariff screen model from a card's tariff entity by turning each offered
 * strategy into one display tariff with a localized title and subtitle, a formatted price, an icon
 * and a type. The untyped map entry casts its input and hands it to toModel. Converting a strategy
 * to a tariff type is left to NotificationsTariffTypeMapper, and a feature toggle decides whether
 * the SMS tariff can be changed. The phone and push recipient type pass through unchanged.
 */
package card.notification

import app.connection.StringUtils
import app.notifications.EvbeToStrings
import app.resources8.ViennaIconIds
import numbers.isZero
import ru.telvoro.businessmodel.card.CardNotificationStrategy
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.evbeto.FeatureToggleActions
import ru.telvoro.evbeto.domain.entity.CardNotificationsTariffEntity
import ru.telvoro.evbeto.presentation.model.NotificationsTariff
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsModel
import ru.telvoro.uiext.formatCurrency

class NotificationsTariffsMapper(
    private val resourceManager: ResourceManager,
    private val tariffTypeMapper: NotificationsTariffTypeMapper,
    private val featureToggleActions: FeatureToggleActions
) : CoreMapper {

    /**
     * Any input that is not a CardNotificationsTariffEntity, null included, fails here with a cast
     * exception.
     */
    override fun map(from: Any?): Any? {
        return toModel(from as CardNotificationsTariffEntity)
    }

    fun toModel(
        from: CardNotificationsTariffEntity
    ): NotificationsTariffsModel {
        // One tariff is produced per entry of strategyList, in the same order; an empty list gives
        // a model with no tariffs.
        val tariffs = from.strategyList.map {
            val strategy = it.strategy
            val tariffName = when (strategy) {
                CardNotificationStrategy.NOTHING -> ""
                CardNotificationStrategy.PUSH -> resourceManager.getString(EvbeToStrings.evbeto_type_push)
                CardNotificationStrategy.PUSH_SMS -> resourceManager.getString(EvbeToStrings.evbeto_type_sms_push)
                CardNotificationStrategy.SMS -> resourceManager.getString(EvbeToStrings.evbeto_type_sms)
            }
            // Despite its name, this holds the full price text: the amount formatted with its
            // currency symbol, falling back to the RUR symbol when StringUtils returns none. A
            // missing price gives an empty string.
            val currencySymbol = if (it.price != null) {
                val tariffSum = it.price.amount
                val currencySymbol = StringUtils.currencySymbol(it.price.currency.symbol)
                    ?: Currency.Name.RUR.symbol
                tariffSum.formatCurrency(currencySymbol)
            } else ""
            // A missing price counts as not free, so only an explicit zero amount sets isFree.
            val isFree = it.price?.amount?.isZero() ?: false
            val iconIdRes = when (strategy) {
                CardNotificationStrategy.NOTHING -> 0
                CardNotificationStrategy.PUSH -> ViennaIconIds.vienna_icon_logo
                CardNotificationStrategy.PUSH_SMS -> ViennaIconIds.vienna_icon_mobile
                CardNotificationStrategy.SMS -> ViennaIconIds.vienna_icon_chat_1
            }
            // This throws for NOTHING, so any NOTHING entry in strategyList aborts the whole
            // mapping. Its empty title, empty subtitle and icon value of 0 never reach a result.
            val tariffType = tariffTypeMapper.toTariffType(strategy)
            // A tariff is active only when it equals the card's current strategy.
            val isSelected = from.strategy == strategy && strategy != CardNotificationStrategy.NOTHING
            // With the toggle on, only the SMS tariff is locked; with it off, every tariff stays
            // changeable.
            val isAvailableToChange = !featureToggleActions.isFeatureEnabled() || it.strategy != CardNotificationStrategy.SMS
            val subTitle = when (strategy) {
                CardNotificationStrategy.NOTHING -> ""
                CardNotificationStrategy.PUSH -> resourceManager.getString(EvbeToStrings.evbeto_confirm_subtitle_push)
                CardNotificationStrategy.PUSH_SMS -> resourceManager.getString(EvbeToStrings.evbeto_confirm_subtitle_push_sms_limit_2000)
                CardNotificationStrategy.SMS -> resourceManager.getString(EvbeToStrings.evbeto_confirm_subtitle_sms)
            }
            NotificationsTariff(
                title = tariffName,
                description = subTitle,
                priceText = currencySymbol,
                isFree = isFree,
                iconRes = iconIdRes,
                type = tariffType,
                isActive = isSelected,
                isAvailable = isAvailableToChange
            )
        }

        return NotificationsTariffsModel(
            tariffs = tariffs,
            phone = from.phone,
            pushRecipientType = from.pushRecipientType
        )
    }
}
