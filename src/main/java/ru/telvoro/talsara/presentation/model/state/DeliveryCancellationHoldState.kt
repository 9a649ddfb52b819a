/*
 * Describes a screen state with two fixed variants, each pinning its own title and button string
 * resources and four profit items, so only the loading flag differs between instances of one
 * variant.
 */
package ru.telvoro.talsara.presentation.model.state

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.productorder.ProductOrderStrings
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.DeliveryHoldProfitModel

/**
 * isLoading is open so each variant declares it in its data-class constructor and forwards it
 * here, which makes generated equality and copy depend only on isLoading.
 */
@Immutable
sealed class DeliveryCancellationHoldState(
    @StringRes val titleResId: Int,
    @StringRes val primaryButtonTitleResId: Int,
    open val isLoading: Boolean,
    val profitsBoxModel: ProfitsBoxUiModel
) : CoreViewState {

    /**
     * Holds the four profit items for the box, two large and two small, in fixed slots.
     */
    data class ProfitsBoxUiModel(
        val firstLargeProfit: DeliveryHoldProfitModel,
        val firstSmallProfit: DeliveryHoldProfitModel,
        val secondLargeProfit: DeliveryHoldProfitModel,
        val secondSmallProfit: DeliveryHoldProfitModel,
    )

    /**
     * copy(isLoading = true) keeps the same title, button and profits, because they are fixed in
     * the superclass call.
     */
    data class RescheduleDelivery(override val isLoading: Boolean) : DeliveryCancellationHoldState(
        titleResId = ProductOrderStrings.talsara_delivery_cancellation_hold_reschedule_flow_title,
        primaryButtonTitleResId = ProductOrderStrings.talsara_delivery_cancellation_hold_reschedule_flow_primary_button_title,
        isLoading = isLoading,
        profitsBoxModel = ProfitsBoxUiModel(
            firstLargeProfit = DeliveryHoldProfitModel.DELIVERY,
            firstSmallProfit = DeliveryHoldProfitModel.TIME_SAVE,
            secondLargeProfit = DeliveryHoldProfitModel.SHORT_CODE,
            secondSmallProfit = DeliveryHoldProfitModel.ANSWERS,
        )
    )

    /**
     * Same shape as RescheduleDelivery, with the wait-card strings and cashback profit set.
     */
    data class WaitForCashback(override val isLoading: Boolean) : DeliveryCancellationHoldState(
        titleResId = ProductOrderStrings.talsara_delivery_cancellation_hold_wait_card_flow_title,
        primaryButtonTitleResId = ProductOrderStrings.talsara_delivery_cancellation_hold_wait_card_flow_primary_button_title,
        isLoading = isLoading,
        profitsBoxModel = ProfitsBoxUiModel(
            firstLargeProfit = DeliveryHoldProfitModel.FREE_CARD,
            firstSmallProfit = DeliveryHoldProfitModel.CASHBACK,
            secondLargeProfit = DeliveryHoldProfitModel.RUBLE_CASHBACK,
            secondSmallProfit = DeliveryHoldProfitModel.PARTNER_CASHBACK,
        )
    )
}
