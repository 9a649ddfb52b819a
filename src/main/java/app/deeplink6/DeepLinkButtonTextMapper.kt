/*
 * Picks the action button text for a notification from its deep link screen type. Screen types
 * that open a concrete screen share one generic "open" string. UNKNOWN gives null, which means no
 * button text. Three screen types have their own strings, and every other type falls back to a
 * generic "more" string.
 */
package app.deeplink6

import notificationhistory.NotificationHistoryV2Strings
import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notificationhistoryv2.presentation.mapper.DeepLinkToButtonTextMapper

class DeepLinkButtonTextMapper(private val resourceManager: ResourceManager) :
    DeepLinkToButtonTextMapper {
    override fun map(from: DeepLinkScreenType): String? {
        return when (from) {
            // All eleven types listed here map to the same open-label resource, so adding a type
            // to this group changes no text.
            DeepLinkScreenType.TRANSFER_AMOUNT_PAGE,
            DeepLinkScreenType.DETAIL_OPERATION_PAGE,
            DeepLinkScreenType.SALDO_ALL_PRODUCTS_PAGE,
            DeepLinkScreenType.PRODUCT_DETAILS_PAGE,
            DeepLinkScreenType.OPERATIONS_HISTORY_PAGE,
            DeepLinkScreenType.RECEIPT_PAGE,
            DeepLinkScreenType.RERV_INTERNATIONAL_TRANSFER,
            DeepLinkScreenType.RERV_INTERNATIONAL_TRANSFER_PAGE2_RECIPIENT,
            DeepLinkScreenType.OTHER_BANK_TRANSFER_PAGE,
            DeepLinkScreenType.BUY_CURRENCY_PAGE,
            DeepLinkScreenType.CLOSE_OPEN_DEPOSIT_PAGE,
                -> resourceManager.getString(NotificationHistoryV2Strings.notificationhistory_v2_deeplink_open)

            // UNKNOWN returns null on purpose, so callers can tell "no button" apart from a label.
            DeepLinkScreenType.UNKNOWN -> null

            // Each of these three types has its own resource string. Any type not named in this
            // when goes to the "more" text in the else branch.
            DeepLinkScreenType.CHAT -> resourceManager.getString(NotificationHistoryV2Strings.notificationhistory_v2_deeplink_chat)
            DeepLinkScreenType.ALPHA_INSURANCE_PAGE_TAB_HEALTH -> resourceManager.getString(NotificationHistoryV2Strings.notificationhistory_v2_deeplink_certificate)
            DeepLinkScreenType.TERMS_MARKETPLACE_PAGE -> resourceManager.getString(NotificationHistoryV2Strings.notificationhistory_v2_deeplink_address)
            else -> resourceManager.getString(NotificationHistoryV2Strings.notificationhistory_v2_deeplink_more)
        }
    }
}
