/*
 * A right-side text content built around a required title. Description and icon default to null,
 * vertical alignment defaults to Top, and the icon-to-title alignment flag is fixed at false.
 */
package ru.telvoro.alrazo.compose.widget.cell.v3

import app.ui.layout.DescriptionContent
import app.ui.layout.IconContent
import app.ui.layout.VerticalAlignment
import app.ui.compose11.AnnotatedText

class TitleFirstContent(
    override val title: AnnotatedText,
    override val description: DescriptionContent? = null,
    override val icon: IconContent? = null,
    override val verticalAlignment: VerticalAlignment = VerticalAlignment.Top
) : GarroVoRightSideContent.RightSideTextContent {

    override val isAlignIconByTitle: Boolean
        get() = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleFirstContent) return false
        // Only instances of this class can be equal, so a DescriptionFirstContent holding the same
        // values still compares unequal.
        return title == other.title && description == other.description && icon == other.icon &&
            verticalAlignment == other.verticalAlignment
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null description and a null icon each add 0 to the hash, which matches equals treating
        // two nulls as equal.
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (icon?.hashCode() ?: 0)
        result = result * 31 + isAlignIconByTitle.hashCode()
        return result * 31 + verticalAlignment.hashCode()
    }

    override fun toString(): String =
        "TitleFirst(title=" + title + ", description=" + description + ", icon=" + icon +
            ", alignIconByTitle=false, verticalAlignment=" + verticalAlignment + ")"
}
