/*
 * Holds a tip's text, its ViennaTipsStyle and an optional background color. As an AbstractItemType
 * it is bound by TipsDelegate, which reads the text and the style's styleRes.
 */
package ui.cells

import androidx.annotation.ColorRes

data class TextItem(
    val text: String,
    val style: ViennaTipsStyle,
    @ColorRes val backgroundColorRes: Int? = null,
) : AbstractItemType() {

    /**
     * The text begins with "Text", while equality still comes from the data class and covers all
     * three properties.
     */
    override fun toString(): String =
        "Text(text=$text, style=$style, backgroundColorRes=$backgroundColorRes)"
}
