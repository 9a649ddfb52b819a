/*
 * Describes a chip icon: a drawable resource, optional content description, indicator and click
 * handler.
 */
package chips.item

import androidx.annotation.DrawableRes
import app.ui.compose4.IndicatorModel

public data class ViennaChipsItemIcon(
    @DrawableRes
    val painterId: Int,
    val painterContentDescription: String? = null,
    val indicator: IndicatorModel? = null,
    val onClick: (() -> Unit)? = null,
)
