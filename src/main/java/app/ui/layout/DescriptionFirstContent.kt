/*
 * Left-side cell content given description first and title second; equality, hash and text form
 * use both TextValues.
 */
package app.ui.layout

import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent

class DescriptionFirstContent(
    override val description: TextValue,
    override val title: TextValue
) : GarroVoLeftSideContent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescriptionFirstContent

        if (description != other.description) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Description is multiplied by 31, so swapping the two values usually yields a different
        // hash.
        return description.hashCode() * 31 + title.hashCode()
    }

    override fun toString(): String {
        return "DescriptionFirst(description=$description, title=$title)"
    }
}
