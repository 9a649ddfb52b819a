/*
 * Draws a list cell as one row: a fixed-size squircle, a weighted column with title, description
 * and error, then an optional spacer and right side. Sizes and spacings come from dimensions and
 * text colours from colors, each with a fallback when null; colours there are packed Long values
 * turned into Compose Color. The private helpers draw the squircle by model type, the right side
 * by content type, and each text line.
 */
package app.ui.colors

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.layout.RadioContent
import app.ui.layout.SwitcherContent
import app.ui.layout.TextValue
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellColors
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellDimensions
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions

/**
 * Cell with a squircle on the left, the title/description pair next to it and an optional right
 * side, and [error] below the pair when set. A disabled cell takes no clicks; an inactive one shows
 * its texts dimmed. Without [dimensions] or [colors] the theme's sizes and colours apply.
 */
@Composable
fun ViennaSquircleCell(
    model: ViennaSquircleCellContents.ViennaSquircleModel,
    content: GarroVoLeftSideContent,
    rightSideContent: GarroVoRightSideContent? = null,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isActive: Boolean = true,
    error: AnnotatedString? = null,
    onClick: (() -> Unit)? = null,
    dimensions: ViennaSquircleCellDimensions? = null,
    colors: ViennaSquircleCellColors? = null,
) {
    // The click sits on the caller's modifier before size and padding, so the whole row, padding
    // included, is the touch area; with isEnabled false it ignores clicks, and without onClick the
    // row is not clickable.
    val clickModifier = if (onClick != null) modifier.clickable(enabled = isEnabled, onClick = onClick) else modifier
    // Without dimensions the row has no minimum height and 16 dp side, 12 dp vertical padding; the
    // dimension floats are read as dp.
    Row(
        modifier = clickModifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = dimensions?.let { Dp(it.minHeight) } ?: Dp.Unspecified)
            .padding(dimensions?.padding ?: PaddingValues(horizontal = 16.dp, vertical = 12.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The squircle sits outside the dimmed column, so an inactive cell keeps it at full
        // opacity.
        SquircleSurface(model, dimensions?.squircleDimensions)
        Spacer(Modifier.width(dimensions?.let { Dp(it.startSpacing) } ?: 16.dp))
        // Weight 1 gives the texts the width the squircle, spacers and right side leave, so the
        // right side is not pushed out; inactive cells draw this column, error included, at 38%
        // opacity.
        Column(Modifier.weight(1f).alpha(if (isActive) 1f else 0.38f)) {
            CellText(content.title, colors?.leftTitleColor, MaterialTheme.typography.bodyLarge, TextAlign.Start)
            // A null description draws no second line.
            content.description?.let {
                CellText(it, colors?.leftDescriptionColor, MaterialTheme.typography.bodyMedium, TextAlign.Start)
            }
            error?.let {
                // With colors given the error takes its packed errorColor, otherwise the theme's
                // error colour.
                Text(it, color = colors?.let { c -> Color(c.errorColor.toULong()) } ?: MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
        }
        // The end spacer comes only with a right side, so a cell without one has no trailing gap
        // beyond its padding.
        if (rightSideContent != null) {
            Spacer(Modifier.width(dimensions?.let { Dp(it.endSpacing) } ?: 16.dp))
            RightSide(rightSideContent, colors)
        }
    }
}

/** The squircle: a rounded square filled with the model's background, holding its icon, image or text. */
@Composable
private fun SquircleSurface(model: ViennaSquircleCellContents.ViennaSquircleModel, dimensions: ViennaSquircleDimensions?) {
    // Without squircle dimensions the squircle is a 40 dp square with 12 dp corners.
    val shape = RoundedCornerShape(dimensions?.cornerRounding ?: 12.dp)
    val size = dimensions?.size ?: 40.dp
    // Fill and content colours follow the model's own enabled flag, not the cell's isEnabled.
    // Model types other than icon, image and text get an empty square in the theme's surface
    // variant colour.
    when (model) {
        is SquircleIconModel -> Surface(
            modifier = Modifier.size(size),
            shape = shape,
            color = model.colors.backgroundState(model.enabled).value,
            contentColor = model.colors.borderState(model.enabled).value,
        ) {
            Box(contentAlignment = Alignment.Center) {
                // A skeleton shows the empty squircle until the icon is ready.
                if (!model.skeleton) {
                    // The icon takes the Surface's content colour, so it is tinted with the
                    // model's border colour; its size defaults to 24 dp.
                    Icon(model.icon, model.contentDescription, Modifier.size(dimensions?.iconSize ?: 24.dp))
                }
            }
        }
        is SquircleImageModel -> Box(Modifier.size(size).clip(shape)) {
            if (!model.skeleton) {
                // Clipping to the shape rounds the image's corners, and Crop fills the whole
                // square, cutting off what overflows.
                Image(model.image, model.contentDescription, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
        is SquircleTextModel -> Surface(
            modifier = Modifier.size(size),
            shape = shape,
            color = model.colors.backgroundState(model.enabled).value,
            contentColor = model.colors.borderState(model.enabled).value,
        ) {
            Box(contentAlignment = Alignment.Center) {
                // One line only, so the text cannot outgrow the fixed-size square.
                Text(model.text, style = MaterialTheme.typography.titleMedium, maxLines = 1)
            }
        }
        else -> Surface(modifier = Modifier.size(size), shape = shape, color = MaterialTheme.colorScheme.surfaceVariant) {}
    }
}

/** The right side: a title with an optional description, or a radio button or switch showing its state. */
@Composable
private fun RightSide(content: GarroVoRightSideContent, colors: ViennaSquircleCellColors?) {
    // Radio button and switch get null handlers, so they only show the checked state and take no
    // touches themselves; content of any other type draws nothing.
    when (content) {
        is GarroVoRightSideContent.RightSideTextContent -> Column(horizontalAlignment = Alignment.End) {
            // Right texts align to the end; the title string is wrapped in TextValue to go through
            // the same CellText path as the left side.
            CellText(TextValue(content.title), colors?.rightTitleColor, MaterialTheme.typography.bodyLarge, TextAlign.End)
            content.description?.let {
                CellText(TextValue(it.text), colors?.rightDescriptionColor, MaterialTheme.typography.bodyMedium, TextAlign.End)
            }
        }
        is RadioContent -> RadioButton(selected = content.checked, onClick = null)
        is SwitcherContent -> Switch(checked = content.checked, onCheckedChange = null)
    }
}

/**
 * One text line of the cell: a null packed colour gives Color.Unspecified, so the style's or
 * surrounding content colour applies; maxLines comes from the TextValue.
 */
@Composable
private fun CellText(value: TextValue, packedColor: Long?, style: TextStyle, align: TextAlign) {
    Text(
        text = value.text,
        color = packedColor?.let { Color(it.toULong()) } ?: Color.Unspecified,
        style = style,
        maxLines = value.maxLines,
        textAlign = align,
    )
}
