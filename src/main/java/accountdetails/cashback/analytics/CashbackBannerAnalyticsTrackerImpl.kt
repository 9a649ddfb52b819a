/*
 * Sends a single Amplitude event, Cashback_banner_view, whenever a cashback banner is reported.
 * Its parameters depend on the product: account events carry the lowercased banner and account
 * type names plus a design version chosen from a feature toggle, and card events carry the
 * lowercased banner type plus fixed screen, account type and design values. No state is kept
 * between calls.
 */
package accountdetails.cashback.analytics

import accountdetails.cashback.CashbackAccountProduct
import accountdetails.cashback.CashbackCardProduct
import ru.telvoro.accountdetailsv2.AmplitudeActions
import ru.telvoro.accountdetailsv2.FeatureTogglesActions
import ru.telvoro.accountdetailsv2.domain.entity.CashbackBannerType
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.infrastructure.CashbackBannerAnalyticsTracker
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackProductType

/**
 * Реализация трекера аналитики для баннеров кешбэка.
 * Отправляет событие показа баннера через AmplitudeActions.
 *
 * Для счёта версия дизайна зависит от ФТ (4.1 или 3.1), для карты всегда передаётся 3.1.
 */
internal class CashbackBannerAnalyticsTrackerImpl(
    private val amplitudeActions: AmplitudeActions,
    private val featureTogglesActions: FeatureTogglesActions
) : CashbackBannerAnalyticsTracker {

    override fun trackBannerClick(productType: CashbackProductType, bannerType: CashbackBannerType) {
        // Only the two product classes below produce an event. A CashbackProductType of any other
        // class matches no branch, and nothing is sent.
        when (productType) {
            is CashbackAccountProduct -> {
                val bannerTypeName = bannerType.name.lowercase()
                val accountTypeName = productType.accountType.name.lowercase()
                // The toggle is read on every call, not at construction, so a change in its value
                // shows up in the next event without rebuilding the tracker.
                val accountDesign = if (featureTogglesActions.isCashbackEnabled()) "4.1" else "3.1"

                amplitudeActions.sendEvent(
                    eventName = "Cashback_banner_view",
                    params = mapOf(
                        "type" to bannerTypeName,
                        "account_type" to accountTypeName,
                        "account_design" to accountDesign,
                    ),
                )
            }
            is CashbackCardProduct -> {
                val bannerTypeName = bannerType.name.lowercase()

                amplitudeActions.sendEvent(
                    eventName = "Cashback_banner_view",
                    params = mapOf(
                        "type" to bannerTypeName,
                        "screen" to "card",
                        "account_type" to "current",
                        "card_design" to "3.1",
                    ),
                )
            }
        }
    }
}
