/*
 * Describes text shown in a squircle cell with its colors, optional accessibility text and badge;
 * unlike the icon and image models it has no skeleton flag.
 */
package app.ui.colors

import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleBadge
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors

data class SquircleTextModel(
    val text: String,
    val colors: ViennaSquircleColors,
    val contentDescription: String? = null,
    val enabled: Boolean = true,
    val badge: ViennaSquircleBadge? = null,
) : ViennaSquircleCellContents.ViennaSquircleModel {

    /**
     * Replaces the data class default so the output is labelled "Text" instead of the class name,
     * while still listing all five properties.
     */
    override fun toString(): String =
        "Text(text='$text', colors=$colors, contentDescription=$contentDescription, enabled=$enabled, badge=$badge)"
}
