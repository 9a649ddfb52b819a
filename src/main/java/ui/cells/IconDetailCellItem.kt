/*
 * Describes one icon detail cell: its title, its optional description and icon, its colors, its
 * style, and an optional click event that IconDetailCellDelegate passes to its callback.
 */
package ui.cells

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.mvvm.CoreViewEvent
import app.resources8.ViennaColorIds
import app.resources8.ViennaStyles

/**
 * Only the title is required. For example, IconDetailCellItem("A") has no description, no icon and
 * no click event, uses the primary and secondary text colors, and uses the primary medium style.
 */
data class IconDetailCellItem(
    val title: String,
    val description: String? = null,
    @DrawableRes val iconRes: Int? = null,
    val iconText: String? = null,
    @ColorRes val titleTextColorRes: Int = ViennaColorIds.vienna_text_and_icons_primary,
    @ColorRes val descriptionTextColorRes: Int = ViennaColorIds.vienna_text_and_icons_secondary,
    val isSubHeadlineMode: Boolean = false,
    @StyleRes val style: Int = ViennaStyles.ViennaIconDetailCellPrimaryMedium,
    val onClickEvent: CoreViewEvent? = null,
    @ColorRes val backgroundColorRes: Int? = null,
) : DelegateAdapter.ItemType {

    /**
     * The text begins with "IconDetailCell", but equality and hashing still come from the data
     * class and cover every property, onClickEvent included.
     */
    override fun toString(): String =
        "IconDetailCell(title=$title, description=$description, iconRes=$iconRes, iconText=$iconText, " +
            "titleTextColorRes=$titleTextColorRes, descriptionTextColorRes=$descriptionTextColorRes, " +
            "isSubHeadlineMode=$isSubHeadlineMode, style=$style, onClickEvent=$onClickEvent, " +
            "backgroundColorRes=$backgroundColorRes)"
}
