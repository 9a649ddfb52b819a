/*
 * Defines the user actions and screen lifecycle signals that an order-creation screen sends as
 * CoreViewEvent values. Signals without input are singleton data objects, while the rest carry the
 * chosen order type, price, lot count, day count or commission fees.
 */
package ru.telvoro.brinenor.presentation.model

import java.math.BigDecimal
import ru.telvoro.brinenor.domain.entity.CommissionFeeEntity
import ru.telvoro.brinenor.domain.entity.OrderTypeEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class OrderCreateEvent : CoreViewEvent {
    data object ScreenShowed : OrderCreateEvent()
    data object ScreenHidden : OrderCreateEvent()
    data object FirstScreenShowed : OrderCreateEvent()
    data object ButtonClick : OrderCreateEvent()
    data object Refresh : OrderCreateEvent()
    data object OnLimitOrderTimeClick : OrderCreateEvent()
    class OrderTypeSelected(val type: OrderTypeEntity.OrderType) : OrderCreateEvent()
    /**
     * Price is a BigDecimal, so entered decimal values keep their exact digits.
     */
    class PriceEntered(val price: BigDecimal) : OrderCreateEvent()
    class LotCountEntered(val lots: Long) : OrderCreateEvent()
    /**
     * Unlike the other events with a value, this is a data class, so two events with the same day
     * count compare equal.
     */
    data class ChangeLimitOrderDays(val selectedDays: Int) : OrderCreateEvent()
    data object SelectAccountClick : OrderCreateEvent()
    data object BackClick : OrderCreateEvent()
    data object MarketPriceInfoClick : OrderCreateEvent()
    data object NkdInfoClick : OrderCreateEvent()
    data object OTCInfoBannerClick : OrderCreateEvent()
    class CommissionInfoClick(val fees: List<CommissionFeeEntity>) : OrderCreateEvent()
}
