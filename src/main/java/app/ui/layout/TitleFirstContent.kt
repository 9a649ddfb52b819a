/*
 * Left-side cell content with a required title and an optional description; equality, hash and
 * text form use both, and a null description hashes as 0.
 */
package app.ui.layout

import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent

class TitleFirstContent(
    override val title: TextValue,
    override val description: TextValue?
) : GarroVoLeftSideContent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class check, so only plain TitleFirstContent instances can be equal, never a
        // subclass.
        if (javaClass != other?.javaClass) return false

        other as TitleFirstContent

        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        return title.hashCode() * 31 + (description?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TitleFirst(title=$title, description=$description)"
    }
}
