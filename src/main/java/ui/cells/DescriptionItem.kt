/*
 * Holds the text and color resource for one description cell, and the color defaults to the
 * primary text color.
 */
package ui.cells

import androidx.annotation.ColorRes
import ru.telvoro.compositeadapter.DelegateAdapter
import app.resources8.ViennaColorIds

data class DescriptionItem(
    val description: String,
    @ColorRes val textColorRes: Int = ViennaColorIds.vienna_text_and_icons_primary,
) : DelegateAdapter.ItemType
