/*
 * Describes an icon for a cell's right side: painter, optional content description, optional click
 * handler and vertical alignment. Secondary constructors take the description first and fix
 * alignment to Top; the one for a Compose Painter wraps it in a ResourcePainter. Equality and hash
 * include the click lambda, so icons with separately created lambdas usually differ.
 */
package app.ui.layout

import androidx.compose.ui.graphics.painter.Painter
import app.bundle.ResourcePainter
import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent

class IconContent(
    val painter: BasePainter,
    val contentDescription: String?,
    val onClick: (() -> Unit)? = null,
    override val verticalAlignment: VerticalAlignment = VerticalAlignment.Top
) : GarroVoRightSideContent {
    /**
     * Lets callers pass the description before the painter; alignment is always Top here.
     */
    constructor(
        contentDescription: String?,
        painter: BasePainter,
        onClick: (() -> Unit)? = null
    ) : this(painter, contentDescription, onClick, VerticalAlignment.Top)

    /**
     * Same as above for a Compose [Painter] (such as painterResource's), wrapped in a [ResourcePainter].
     */
    constructor(
        contentDescription: String?,
        painter: Painter,
        onClick: (() -> Unit)? = null
    ) : this(ResourcePainter(painter), contentDescription, onClick, VerticalAlignment.Top)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses is, so a subclass instance with equal fields also counts as equal.
        if (other !is IconContent) return false

        // The click label is always null on both sides
        return painter == other.painter && contentDescription == other.contentDescription &&
            onClick == other.onClick && verticalAlignment == other.verticalAlignment
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        // The always-null click label contributes 0
        result = 31 * result
        result = 31 * result + verticalAlignment.hashCode()
        return result
    }

    override fun toString(): String {
        return "Icon(painter=$painter, contentDescription=$contentDescription, onClick=$onClick, " +
            "onClickLabel=null, verticalAlignment=$verticalAlignment)"
    }
}
