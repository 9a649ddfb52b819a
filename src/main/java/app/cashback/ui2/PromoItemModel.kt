/*
 * Pairs an integer icon resource id with text for one promo entry.
 */
package app.cashback.ui2

data class PromoItemModel(
    val iconRes: Int,
    val text: String
)
