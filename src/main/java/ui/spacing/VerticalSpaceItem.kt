/*
 * A list item that describes a vertical spacer by its dp height and an optional color resource;
 * the Spacing constructors take the dp value from a Spacing. Its data-class equality drives the
 * delegate's content check.
 */
package ui.spacing

import androidx.annotation.ColorRes
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.Spacing

data class VerticalSpaceItem(
    val sizeDp: Int,
    @ColorRes
    val backgroundColorRes: Int? = null,
) : DelegateAdapter.ItemType {

    constructor(size: Spacing) : this(size.dp)
    constructor(size: Spacing, @ColorRes backgroundColorRes: Int?) : this(
        size.dp,
        backgroundColorRes
    )

    override fun toString(): String =
        "VerticalSpace(sizeDp=$sizeDp, backgroundColorRes=$backgroundColorRes, horizontalMarginDp=0, backgroundDrawable=null)"
}
