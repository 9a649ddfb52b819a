/*
 * Holds preformatted price, bid and offer texts for one list row; the delta and both background
 * resource ids may be null.
 */
package app.broker.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import ru.telvoro.compositeadapter.DelegateAdapter

data class PriceItem(
    val price: String,
    val delta: CharSequence?,
    val bidAmount: String,
    val offerAmount: String,
    val currencySymbol: String,
    @DrawableRes val backgroundDrawableRes: Int?,
    @ColorRes val backgroundColorRes: Int?
) : DelegateAdapter.ItemType
