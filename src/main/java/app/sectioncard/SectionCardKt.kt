/*
 * Draws a clickable card with an icon at the top and, below it, a title and an optional
 * description, taking all sizes, colours, text styles and line limits from the passed style. The
 * outer column uses SpaceBetween, so when the card is taller than its content, the extra height
 * goes between the icon row and the text block, pushing the text down. The icon is wrapped in an
 * Indicator whose model and offsets are fixed here rather than read from style. Fixed test tags on
 * both texts let UI tests find them.
 */
package app.sectioncard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import colorsemantics.colorSemantics
import indicator.Indicator
import indicatormodel.IndicatorKind
import app.ui.compose4.IndicatorModel
import ru.telvoro.alrazo.compose.widget.sectioncard.v2.ViennaSectionCardStyle
import textwidget.Text
import typography.textStyle

/**
 * description is the only optional argument; when it is null, both its spacer and its text are
 * left out.
 */
@Composable
public fun SectionCard(
    modifier: Modifier,
    title: String,
    squircleIconPainter: Painter,
    onClick: () -> Unit,
    description: String? = null,
    style: ViennaSectionCardStyle,
) {
    // The clip comes before background and clickable, so the fill and the press feedback keep the
    // rounded corners; padding comes last, so taps anywhere in the padded area count.
    Column(
        modifier = modifier
            .defaultMinSize(minHeight = style.minHeight)
            .clip(RoundedCornerShape(style.cornerRadius))
            .background(style.backgroundColor)
            .clickable { onClick() }
            .padding(style.contentPadding),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row fills the width but holds only one child, and SpaceBetween puts a single child
        // at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The indicator's model values, its BottomEnd alignment and its Defaults offsets are
            // passed as constants, so a style cannot change them.
            Indicator(
                model = IndicatorModel(false, IndicatorKind.Default, true),
                style = style.indicatorStyle,
                alignment = Alignment.BottomEnd,
                offsetX = Defaults.gapEnd,
                offsetY = Defaults.gapStart,
            ) {
                SectionCardIcon(
                    painter = squircleIconPainter,
                    squircleSize = style.iconSize,
                    squircleColor = style.iconBackgroundColor,
                    iconTint = style.iconTint,
                )
            }
        }
        // The gap is at least iconSpacing; extra card height is spread by the outer SpaceBetween
        // rather than added to this spacer.
        Spacer(modifier = Modifier.heightIn(min = style.iconSpacing))
        // Grouping title and description makes them a single child, so they stay together at the
        // bottom of the outer column.
        Column {
            Text(
                text = title,
                modifier = Modifier
                    .colorSemantics(style.titleSemanticsColor)
                    .testTag(tag = "ViennaSectionCardTitle"),
                color = style.titleTextColor,
                maxLines = style.titleMaxLines,
                textStyle = style.titleTextStyle.textStyle(),
            )
            if (description != null) {
                // The gap above the description comes from indicatorSpacing, not from iconSpacing.
                Spacer(modifier = Modifier.height(height = style.indicatorSpacing))
                Text(
                    text = description ?: "",
                    modifier = Modifier
                        .colorSemantics(style.descriptionSemanticsColor)
                        .testTag(tag = "ViennaSectionCardDescription"),
                    color = style.descriptionTextColor,
                    maxLines = style.descriptionMaxLines,
                    textStyle = style.descriptionTextStyle.textStyle(),
                )
            }
        }
    }
}
