/*
 * Describes the content of a promo details screen as plain data: an image URL, texts, a color
 * pair, a list of advantages and an optional discount block. The button title is required, while
 * the subtitle and the discount may be null.
 */
package ru.telvoro.sybeza.presentation.model.promodetails

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

data class PromoDetailsModel(
    val imageUrl: String,
    val title: String,
    val subTitle: String?,
    val buttonTitle: String,
    val colorNameModel: ColorNameModel,
    val advantages: List<AdvantageModel>,
    val discount: DiscountModel?,
) {
    /**
     * Holds color token names, not color values. getSquircleColors looks them up and falls back to
     * default tokens for any name it does not find.
     */
    @Parcelize
    data class ColorNameModel(
        val background: String,
        val content: String,
    ) : Parcelable

    data class AdvantageModel(
        @DrawableRes val iconResId: Int?,
        val title: String,
        val subtitle: String,
        val advantageAction: AdvantageAction? = null
    )

    /**
     * Parcelable like ColorNameModel, unlike the outer model and AdvantageModel, so it can travel
     * in a Bundle on its own.
     */
    @Parcelize
    data class DiscountModel(
        val title: String,
        val colorNameModel: ColorNameModel,
        val items: List<DiscountItemModel>
    ) : Parcelable {
        @Parcelize
        data class DiscountItemModel(val title: String, @DrawableRes val iconResId: Int?) : Parcelable
    }

    enum class AdvantageAction(val tag: String) {
        OPEN_DISCOUNTS("openDiscounts"),
        OPEN_PSK_INFO("openPsk")
    }
}
