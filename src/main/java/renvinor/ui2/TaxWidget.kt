/*
 * Draws a tax summary widget in Compose from a TaxState. drawTaxWidget animates the widget in or
 * out depending on whether the state is Empty. For Content it draws each line with the private
 * drawTaxLine inside a spaced column. Each line pairs a label with either its value or, while the
 * value is null, a skeleton placeholder. Primary lines can also show a hint icon that calls the
 * shared tooltip callback. The showShimmer flag only hides that icon; the placeholder depends on
 * the value alone.
 */
package renvinor.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.telvoro.renvinor.presentation.model.TaxState
import skeleton.SkeletonDefaults
import skeleton.ViennaSkeleton
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle
import viennaicons.ViennaIconId
import viennashape.SkeletonShape
import viennatext.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography

/**
 * Lays out one row, with the label and optional hint icon on the left and the value or its
 * placeholder on the right.
 */
@Composable
private fun drawTaxLine(
    line: TaxState.Content.TaxContentLine,
    showShimmer: Boolean,
    onTooltipClick: () -> Unit
) {
    // The line type sets a single style and colour pair that both the label and the value use.
    val (textStyle, textColor) = when (line.type) {
        TaxState.Content.TaxLineType.PRIMARY ->
            LocalViennaTypography.current.primaryBody to ColorTokens.primaryText

        TaxState.Content.TaxLineType.SECONDARY ->
            LocalViennaTypography.current.secondaryBody to ColorTokens.secondaryText
    }

    // The tooltip is offered only for a primary line whose value is already loaded
    val showTooltip = line.type == TaxState.Content.TaxLineType.PRIMARY && line.value != null && !showShimmer

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the label group take all the width the value leaves, which pushes the
        // value to the row's end.
        Row(
            modifier = Modifier.weight(1f),
        ) {
            ViennaText(
                text = line.text,
                modifier = Modifier.testTag("withdrawal_tax_widget_text_line"),
                textColor = textColor,
                textStyle = textStyle,
            )

            if (showTooltip) {
                Spacer(modifier = Modifier.width(4.dp))
                Image(
                    modifier = Modifier
                        .size(20.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = remember { ripple(bounded = false, radius = 20.dp) },
                            onClick = { onTooltipClick() }
                        )
                        .testTag("withdrawal_tax_widget_tooltip"),
                    painter = painterResource(ViennaIconId.vienna_icon_hint_ring),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(ColorTokens.secondaryText)
                )
            }
        }

        if (line.value == null) {
            // Placeholder while the value is not available
            ViennaSkeleton(
                ViennaSkeletonStyle(
                    PaddingValues(),
                    SkeletonShape(62),
                    14.dp,
                    8.dp,
                    SkeletonDefaults.colors(),
                    false,
                    false,
                )
            )
        } else {
            ViennaText(
                text = line.value,
                modifier = Modifier.testTag("withdrawal_tax_widget_values"),
                textColor = textColor,
                textStyle = textStyle,
                maxLines = 6,
            )
        }
    }
}

@Composable
fun drawTaxWidget(
    state: TaxState,
    showShimmer: Boolean,
    onTooltipClick: () -> Unit
) {

    // Visibility follows the state type alone. Any Content state is shown, even one with no lines,
    // and switching to Empty fades and shrinks the widget away.
    AnimatedVisibility(
        visible = state !is TaxState.Empty,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        when (state) {
            is TaxState.Empty -> Unit

            is TaxState.Content -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {

                    // Lines are drawn in list order, and each receives the same shimmer flag and
                    // tooltip callback.
                    state.lines.forEach { line ->
                        drawTaxLine(line, showShimmer, onTooltipClick)
                    }
                }
            }
        }
    }
}
