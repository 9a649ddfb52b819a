package garrovo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellDimensions

/**
 * The default sizes of [ViennaSimpleCell], taken from ViennaSimpleCellDimensionsFactory's default
 * set: 24 dp side and 12 dp vertical paddings, 64 dp minimum height, a 24 dp icon, 12 dp between
 * the sides, 4 dp between title and description, the error caption 8 dp under the cell. Sizes
 * held as Float are in dp.
 */
fun viennaSimpleCellDimensions(
    padding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
): ViennaSimpleCellDimensions = DefaultSimpleCellDimensions(
    height = 8f,
    width = 12f,
    minHeight = 4f,
    padding = padding,
    startSpacing = 0f,
    endSpacing = 0f,
    topSpacing = 0f,
    bottomSpacing = 0f,
    iconSize = 24f,
    textStyle = TypographyStyle.B1_REGULAR,
    titleStyle = TypographyStyle.B1_REGULAR,
    descriptionStyle = TypographyStyle.B2_REGULAR,
    captionStyle = TypographyStyle.B2_REGULAR,
    labelStyle = TypographyStyle.B2_REGULAR,
    cellHeight = 64.dp,
)

@Immutable
private data class DefaultSimpleCellDimensions(
    override val height: Float,
    override val width: Float,
    override val minHeight: Float,
    override val padding: PaddingValues,
    override val startSpacing: Float,
    override val endSpacing: Float,
    override val topSpacing: Float,
    override val bottomSpacing: Float,
    override val iconSize: Float,
    override val textStyle: TypographyStyle,
    override val titleStyle: TypographyStyle,
    override val descriptionStyle: TypographyStyle,
    override val captionStyle: TypographyStyle,
    override val labelStyle: TypographyStyle,
    override val cellHeight: Dp,
) : ViennaSimpleCellDimensions
