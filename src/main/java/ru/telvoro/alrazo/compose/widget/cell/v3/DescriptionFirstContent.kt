/*
 * A right-side text content that needs both a description and a title. The icon is fixed at null,
 * icon-to-title alignment is fixed at false, and vertical alignment is fixed at Top.
 */
package ru.telvoro.alrazo.compose.widget.cell.v3

import app.ui.layout.DescriptionContent
import app.ui.layout.IconContent
import app.ui.layout.VerticalAlignment
import app.ui.compose11.AnnotatedText

class DescriptionFirstContent(
    override val description: DescriptionContent,
    override val title: AnnotatedText,
) : GarroVoRightSideContent.RightSideTextContent {

    override val icon: IconContent?
        get() = null

    override val isAlignIconByTitle: Boolean
        get() = false

    override val verticalAlignment: VerticalAlignment
        get() = VerticalAlignment.Top

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DescriptionFirstContent) return false
        // Icon and vertical alignment are constant, so in practice only description and title
        // decide equality. An instance of any other class, TitleFirstContent included, never
        // compares equal.
        return description == other.description && title == other.title && icon == other.icon &&
            verticalAlignment == other.verticalAlignment
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        result = result * 31 + title.hashCode()
        // Icon is always null here, so this term always adds 0 and the hash depends only on
        // description, title and the constants.
        result = result * 31 + (icon?.hashCode() ?: 0)
        result = result * 31 + isAlignIconByTitle.hashCode()
        return result * 31 + verticalAlignment.hashCode()
    }

    override fun toString(): String =
        "DescriptionFirst(description=" + description + ", title=" + title +
            ", icon=null, alignIconByTitle=false, verticalAlignment=" + verticalAlignment + ")"
}
