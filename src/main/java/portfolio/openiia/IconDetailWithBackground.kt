/*
 * List item for a titled icon card, with card and row background colors.
 */
package portfolio.openiia

data class IconDetailWithBackgroundItem(
    val title: String,
    val iconRes: Int,
    val cardBackgroundColorRes: Int,
    val backgroundColorRes: Int?,
) : OpenIiaItem()
