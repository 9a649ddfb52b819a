package garrovo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.layout.IconContent
import app.ui.theme2.textStyle
import graphics.paint.BasePainterAdapter
import modifiers.thenIfNotNull
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellColors
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellDimensions
import text.ViennaText

// The parts of ViennaSimpleCell: the left side's title (start) and description (end), and an icon.
// Colors are held as the bits of Color.value, as in ErrorText.

/** The left side's title, in the left title color and the title style. */
@Composable
internal fun GarroVoLeftSideContent.RenderStart(
    colors: ViennaSimpleCellColors,
    dimensions: ViennaSimpleCellDimensions,
) {
    ViennaText(
        text = title.text,
        modifier = Modifier.testTag("GarroVo.LeftSideContent.TITLE"),
        color = Color(colors.leftTitleColor.toULong()),
        maxLines = title.maxLines,
        style = dimensions.titleStyle.textStyle(),
    )
}

/** The left side's description, if any, in the left description color and the description style. */
@Composable
internal fun GarroVoLeftSideContent.RenderEnd(
    colors: ViennaSimpleCellColors,
    dimensions: ViennaSimpleCellDimensions,
) {
    description?.let {
        ViennaText(
            text = it.text,
            modifier = Modifier.testTag("GarroVo.LeftSideContent.DESCRIPTION"),
            color = Color(colors.leftDescriptionColor.toULong()),
            maxLines = it.maxLines,
            style = dimensions.descriptionStyle.textStyle(),
        )
    }
}

/** The icon at the cell's icon size, tinted with the right icon color; clickable when it has a click. */
@Composable
internal fun IconContent.Render(
    dimensions: ViennaSimpleCellDimensions,
    colors: ViennaSimpleCellColors,
) {
    Icon(
        painter = BasePainterAdapter(painter),
        contentDescription = contentDescription,
        modifier = Modifier
            .size(dimensions.iconSize.dp)
            .thenIfNotNull(onClick) { click -> clickable(onClick = click) },
        tint = Color(colors.rightIconColor.toULong()),
    )
}
