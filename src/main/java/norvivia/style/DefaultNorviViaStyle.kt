/*
 * Holds the seven values a NorviViaStyle needs (two colors, a typography style and four
 * dimensions) as a data class, which gives value equality, copy and component functions from the
 * constructor properties.
 */
package norvivia.style

import graphics.ColorValue
import ru.telvoro.alrazo.compose.widget.timer.NorviViaStyle
import app.ixtario.content.TypographyStyle
import units.DimensionValue

data class DefaultNorviViaStyle(
    override val color: ColorValue,
    override val textStyle: TypographyStyle,
    override val size: DimensionValue,
    override val textSize: DimensionValue,
    override val ellipseSize: DimensionValue,
    override val strokeWidth: DimensionValue,
    override val progressColor: ColorValue,
) : NorviViaStyle
