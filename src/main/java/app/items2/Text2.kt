/*
 * Model for a text item whose colour defaults to the primary colour.
 */
package app.items2

import androidx.annotation.ColorRes
import app.resources8.ViennaColorIds

data class Text(
	val text: CharSequence,
	@ColorRes val color: Int = ViennaColorIds.vienna_text_and_icons_primary,
): BaseItemType()
