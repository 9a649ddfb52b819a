package ru.telvoro.dalrarel.presentation.model.details.tabs

import ru.telvoro.core.mvvm.CoreViewState

/**
 * State of a bond's coupon tab: loading, an error (no dated coupons or a failed request), or the
 * coupon schedule split into the future and past chips.
 */
sealed class QuoteDetailsBondCouponState : CoreViewState {

    data object Loading : QuoteDetailsBondCouponState()

    data object Error : QuoteDetailsBondCouponState()

    /**
     * @param paidCouponsCountText "paid of total" title of the schedule
     * @param firstCouponDate formatted date of the first coupon
     * @param lastCouponDate formatted date of the last coupon
     * @param chips the visible chips, each with its own coupons
     * @param offerDateText title of the nearest offer, null without one
     * @param paidCouponsProgress share of the coupons already paid, 0 to 1
     * @param offerProgress share of the coupons up to the offer date, null when the schedule ends
     * before the offer or there is none
     * @param offerDescriptionHintText text of the offer hint bottom sheet
     * @param nkd accrued coupon income and its hint
     * @param selectedChipIndex index in [chips] of the chip shown
     */
    data class Content(
        val paidCouponsCountText: String,
        val firstCouponDate: String?,
        val lastCouponDate: String?,
        val chips: List<Chip>,
        val offerDateText: String?,
        val paidCouponsProgress: Float,
        val offerProgress: Float?,
        val offerDescriptionHintText: String?,
        val nkd: NkdInfo,
        val selectedChipIndex: Int = 0,
    ) : QuoteDetailsBondCouponState() {

        /**
         * @param isDefault true for the chip selected when the tab opens
         */
        data class Chip(
            val title: String,
            val type: ChipType,
            val isDefault: Boolean,
            val coupons: List<Coupon>,
        )

        enum class ChipType {
            FUTURE,
            PAST,
        }

        /**
         * @param rate formatted payment per bond
         * @param hint offer-date note shown under the date, null for an ordinary coupon
         */
        data class Coupon(
            val date: String,
            val rate: String,
            val hint: String? = null,
        )

        /**
         * @param text formatted accrued income, null when unknown
         * @param hasHint true when both hint messages were received
         */
        data class NkdInfo(
            val text: String?,
            val hintTitle: String,
            val hintDescription: String,
            val hasHint: Boolean,
        )
    }
}
