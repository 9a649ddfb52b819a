package ru.telvoro.talsara.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.productorder.ProductOrderStrings
import app.productorder.TalsaRaDrawables
import ru.telvoro.talsara.R

/**
 * One profit card of the delivery cancellation hold screen: its title, subtitle and picture.
 */
enum class DeliveryHoldProfitModel(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
    @DrawableRes val drawableResId: Int,
) {
    DELIVERY(
        ProductOrderStrings.talsara_delivery_cancellation_hold_profit_delivery_ruble_title,
        ProductOrderStrings.talsara_delivery_cancellation_hold_profit_delivery_ruble_subtitle,
        TalsaRaDrawables.talsara_icv_delivery_cancellation_hold_profit_delivery,
    ),
    TIME_SAVE(
        ProductOrderStrings.talsara_delivery_cancellation_hold_profit_time_save_title,
        ProductOrderStrings.talsara_delivery_cancellation_hold_profit_time_save_subtitle,
        R.drawable.vienna_icon_calendar,
    ),
    SHORT_CODE(
        ProductOrderStrings.talsara_delivery_cancellation_hold_profit_short_code_title,
        ProductOrderStrings.talsara_delivery_cancellation_hold_profit_short_code_subtitle,
        TalsaRaDrawables.talsara_icv_delivery_cancellation_hold_profit_short_code,
    ),
    ANSWERS(
        ProductOrderStrings.talsara_delivery_cancellation_hold_profit_answers_title,
        ProductOrderStrings.talsara_delivery_cancellation_hold_profit_answers_subtitle,
        R.drawable.vienna_icon_chat_2,
    ),
    FREE_CARD(
        ProductOrderStrings.talsara_delivery_cancellation_hold_profit_free_card_title,
        ProductOrderStrings.talsara_delivery_cancellation_hold_profit_free_card_subtitle,
        TalsaRaDrawables.talsara_icv_delivery_cancellation_hold_profit_free_card,
    ),
    CASHBACK(
        ProductOrderStrings.talsara_delivery_cancellation_hold_profit_cashback_title,
        ProductOrderStrings.talsara_delivery_cancellation_hold_profit_cashback_subtitle,
        R.drawable.vienna_icon_percent,
    ),
    RUBLE_CASHBACK(
        ProductOrderStrings.talsara_delivery_cancellation_hold_profit_cashback_ruble_title,
        ProductOrderStrings.talsara_delivery_cancellation_hold_profit_cashback_ruble_subtitle,
        TalsaRaDrawables.talsara_icv_delivery_cancellation_hold_profit_ruble_cashback,
    ),
    PARTNER_CASHBACK(
        ProductOrderStrings.talsara_delivery_cancellation_hold_profit_cashback_partner_title,
        ProductOrderStrings.talsara_delivery_cancellation_hold_profit_cashback_partner_subtitle,
        TalsaRaDrawables.ntbcardorder_ic_card_cashback,
    ),
}
