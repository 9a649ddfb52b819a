/*
 * Holds one context menu entry: its title, drawable icon and click action.
 */
package app.colorpicker

import androidx.annotation.DrawableRes

data class ContextMenuItem internal constructor(
    val title: String,
    @DrawableRes val iconRes: Int,
    val onClick: () -> Unit,
)
