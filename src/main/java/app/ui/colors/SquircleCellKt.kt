/*
 * Renders list cells built around a squircle. SquircleCell stacks a row above an optional footer,
 * and applies the given dimensions and colors throughout. The row holds the squircle drawn by
 * SquircleContent, followed by the left and right side contents. SquircleContent picks a drawing
 * call from the runtime type of the squircle model. SimpleSquircleCell wraps any content in a
 * placeholder container that takes the same cell dimensions.
 */
package app.ui.colors

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cellfooter.CellFooterModel
import cellparts.CellFooter
import cellparts.CellSideContents
import click.optionalClickable
import com.bumptech.glide.c_2
import placeholder.PlaceholderContainer
import placeholder.SquircleCellPlaceholder
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellColors
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellDimensions
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import squirclecolors.defaultSquircleCellColors
import squircledimensions.defaultSquircleCellDimensions
import app.ui.squircle.IconSquircleModel
import app.ui.squircle.ImageSquircleModel

/** Draws the squircle that matches the kind of [model]. */
@Composable
fun SquircleContent(
    model: ViennaSquircleCellContents.ViennaSquircleModel,
    modifier: Modifier,
    dimensions: ViennaSquircleDimensions
) {
    // Dispatches on the model's runtime type, and as a statement this when needs no else, so a
    // model matching none of the three branches draws nothing. The text branch passes isEnabled as
    // the constant true rather than reading it from the model.
    when (model) {
        is IconSquircleModel -> c_2.r(
            model.icon,
            dimensions,
            modifier,
            model.contentDescription,
            model.isLoading,
            model.isEnabled,
            model.colors,
            model.badge
        )
        is TextSquircleModel -> c_2.p(
            model.text,
            dimensions,
            modifier,
            model.contentDescription,
            isEnabled = true,
            colors = model.colors,
            badge = model.badge
        )
        is ImageSquircleModel -> c_2.s(
            model.icon,
            dimensions,
            modifier,
            model.contentDescription,
            model.isEnabled,
            model.isLoading,
            model.colors,
            model.badge
        )
    }
}

/** Cell with a squircle on the left, side contents next to it and an optional footer below. */
@Composable
fun SquircleCell(
    squircle: ViennaSquircleCellContents.ViennaSquircleModel,
    leftSideContent: GarroVoLeftSideContent,
    rightSideContent: GarroVoRightSideContent? = null,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isActive: Boolean = true,
    footer: CellFooterModel? = null,
    onClick: (() -> Unit)? = null,
    dimensions: ViennaSquircleCellDimensions = defaultSquircleCellDimensions(),
    colors: ViennaSquircleCellColors = defaultSquircleCellColors()
) {
    // Modifier order matters here: the click modifier is applied outermost, so the padding area is
    // part of the clickable region. The minimum height is set before the padding, so it bounds the
    // padded cell rather than only its content.
    Column(
        modifier = modifier
            .optionalClickable(onClick) { clickModifier, click -> clickModifier.clickable(onClick = click) }
            .defaultMinSize(minHeight = dimensions.minHeight)
            .padding(dimensions.contentPadding)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimensions.contentSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // The squircle is pinned to the top of the row, while the side contents override the
            // row's Top alignment and are centred vertically, so a squircle taller than the text
            // leaves the text centred beside it.
            SquircleContent(squircle, Modifier.align(Alignment.Top), dimensions.squircleDimensions)
            CellSideContents(
                leftSideContent,
                rightSideContent,
                isEnabled,
                isActive,
                dimensions,
                colors,
                Modifier.align(Alignment.CenterVertically)
            )
        }
        // The footer is laid out under the row only when one is given; with null the column holds
        // just the row.
        footer?.let {
            CellFooter(it, dimensions, colors)
        }
    }
}

/** Shows [simpleCellContent], or a squircle cell placeholder while [showContent] is false. */
@Composable
fun SimpleSquircleCell(
    modifier: Modifier = Modifier,
    showContent: Boolean = true,
    dimensions: ViennaSquircleCellDimensions = defaultSquircleCellDimensions(),
    simpleCellContent: @Composable () -> Unit
) {
    // The first argument is the negation of showContent, so it is true exactly when the
    // placeholder is wanted, and the placeholder is sized from the same cell dimensions.
    PlaceholderContainer(
        !showContent,
        modifier,
        { SquircleCellPlaceholder(dimensions) },
        simpleCellContent
    )
}
