package portfolio.openiia

/**
 * Icon card row; its delegate requires backgroundColorRes to be non-null.
 */
data class IconDetailWithBackground(
    val title: String,
    val iconRes: Int,
    val cardBackgroundColorRes: Int,
    val backgroundColorRes: Int?,
) : OpenIiaItem()
