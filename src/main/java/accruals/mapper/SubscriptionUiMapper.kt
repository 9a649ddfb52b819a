/*
 * Maps a subscription entity to its UI model field by field. The icon URL is built through the
 * injected IconUrlProvider, and the placeholder icon is picked from the subscription type. The
 * total amount is formatted for display, and the other fields are copied as they are.
 */
package accruals.mapper

import app.resources10.IconUrlProvider
import app.resources8.ViennaIconIds
import ru.telvoro.accruals.domain.entity.SubscriptionEntity
import ru.telvoro.accruals.domain.entity.SubscriptionType
import ru.telvoro.accruals.presentation.model.SubscriptionUiModel
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.uiext.formatAmount

internal class SubscriptionUiMapper(
    private val iconUrlProvider: IconUrlProvider
) : CoreMapper<SubscriptionEntity, SubscriptionUiModel> {

    /**
     * amount is null when totalAmount is null; otherwise it is formatted with the currency symbol,
     * two decimals and false as the last flag.
     */
    override fun map(from: SubscriptionEntity): SubscriptionUiModel {
        // A new model is built on each call, and nothing is cached between calls.
        return SubscriptionUiModel(
            id = from.id,
            iconUrl = iconUrlProvider.buildIconUrl(from.iconUrl),
            placeholderResId = when (from.type) {
                SubscriptionType.A3_MOBILE_PAYMENT -> ViennaIconIds.vienna_icon_internet
                SubscriptionType.A3_INTERNET_PAYMENT -> ViennaIconIds.vienna_icon_mobile
                SubscriptionType.A3_TV_PAYMENT -> ViennaIconIds.vienna_icon_tv_3
                SubscriptionType.A3_PHONE_PAYMENT -> ViennaIconIds.vienna_icon_telephone
                SubscriptionType.A3_WEB_MONEY_PAYMENT -> ViennaIconIds.vienna_icon_wallet_2
                SubscriptionType.A3_OTHER_PAYMENT -> ViennaIconIds.vienna_icon_more_hor
                // A3_HCS_PAYMENT and GKH share the home icon.
                SubscriptionType.A3_HCS_PAYMENT -> ViennaIconIds.vienna_icon_home
                SubscriptionType.A3_TRANSPORT_PAYMENT -> ViennaIconIds.vienna_icon_railway
                SubscriptionType.GIBDDSTS -> ViennaIconIds.vienna_icon_autotransport_front
                SubscriptionType.GIBDDDOCUMENT -> ViennaIconIds.vienna_icon_fines
                SubscriptionType.GKH -> ViennaIconIds.vienna_icon_home
                SubscriptionType.INN -> ViennaIconIds.vienna_icon_inn_2
                SubscriptionType.SNILS -> ViennaIconIds.vienna_icon_education
                SubscriptionType.UIN -> ViennaIconIds.vienna_icon_invoice_1
                SubscriptionType.FNS -> ViennaIconIds.vienna_icon_fines_taxes
                SubscriptionType.PASSPORT -> ViennaIconIds.vienna_icon_court
                else -> ViennaIconIds.vienna_icon_invoice_1
            },
            title = from.title,
            description = from.description,
            amount = from.totalAmount?.run { formatAmount(currency.symbol, amount, 2, false) },
            count = from.count,
            type = from.type,
            details = from.details,
            unavailability = from.unavailability
        )
    }
}
