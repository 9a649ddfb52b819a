/*
 * Records analytics for a click on a cashback banner. Each click is keyed by the product shown and
 * the banner type.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.cashback.infrastructure

import ru.telvoro.accountdetailsv2.domain.entity.CashbackBannerType
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackProductType

interface CashbackBannerAnalyticsTracker {
    fun trackBannerClick(productType: CashbackProductType, bannerType: CashbackBannerType)
}
