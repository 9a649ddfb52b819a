package exchangerate.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider as MaterialDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetState
import vienna.skeleton.SkeletonStyles
import theme.ColorTokens

/**
 * Widgets of the exchange rates feature: currency rows, labels, skeleton placeholders
 * and layout helpers.
 */
object ExchangeRateWidgets {

    /** Minimum width of [LabeledValue]. */
    private val itemWidth = 88f

    /** Padding around [SplitRow] and horizontal inset of [Divider]. */
    private val contentPadding = 16f

    /**
     * Renders a row for a single currency rate.
     *
     * @param model The currency rate to show.
     * @param modifier Optional [Modifier] to adjust layout.
     */
    @Composable
    fun CurrencyRateItem(model: ExchangeRatesWidgetState.CurrencyRate, modifier: Modifier = Modifier) {
        SplitRow(
            leftContent = {
            },
            rightContent = {
            }
        )
    }

    /**
     * Displays a skeleton placeholder box with rounded corners.
     *
     * @param width Width of the box in dp.
     * @param height Height of the box in dp.
     * @param modifier [Modifier] for styling adjustments.
     */
    @Composable
    fun Separator(
        width: Float,
        height: Float,
        modifier: Modifier
    ) {
        // An Int corner size is a percentage of the shorter side, not dp. For example, a 80 by 16
        // box gets 0.64dp corners.
        val skeleton = RoundedCornerShape(4)
        val color = SkeletonStyles.rememberSkeletonTransition().value.color
        Box(
            modifier
                .size(width.dp, height.dp)
                .background(
                    color = color,
                    shape = skeleton
                )
        )
    }

    /**
     * A hairline divider, inset horizontally by the content padding.
     */
    @Composable
    fun Divider() {
        // Material treats a thickness of 0.dp as a hairline and draws a single physical pixel at
        // any density. The 16dp inset matches the padding of SplitRow, so the line's ends align
        // with the row content.
        MaterialDivider(
            modifier = Modifier.padding(
                horizontal = contentPadding.dp
            ),
            color = ColorTokens.dynamicColorUpperB0(),
            thickness = 0.dp,
        )
    }

    /**
     * Displays a label and a value in an end-aligned column with a minimum width.
     *
     * @param leftLabel Text shown on top.
     * @param leftValue Text shown below the label.
     * @param modifier Optional [Modifier] to adjust layout.
     */
    @Composable
    fun LabeledValue(
        leftLabel: String,
        leftValue: String,
        modifier: Modifier = Modifier
    ) {
        // The column grows past 88dp when the text is wider. End alignment pins both lines to the
        // right edge, so values in stacked rows line up.
        TextColumn(
            modifier = modifier.widthIn(min = itemWidth.dp),
            title = leftLabel,
            subtitle = leftValue,
            alignment = Alignment.End
        )
    }

    /**
     * Renders two elements in a full-width padded row, spaced by 8dp.
     *
     * @param leftContent Composable for the left portion; receives a modifier that makes it fill the remaining width.
     * @param rightContent Composable for the right portion.
     */
    @Composable
    fun SplitRow(
        leftContent: @Composable (Modifier) -> Unit,
        rightContent: @Composable () -> Unit,
    ) {
        // Padding comes after fillMaxWidth, so the content width is the parent width minus 32dp.
        // For example, a 360dp parent leaves 328dp for both parts and the gap.
        Row(
            modifier = Modifier.fillMaxWidth(1f).padding(contentPadding.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight is only reachable inside RowScope, so the modifier is built here and handed
            // to the left part. The right part is measured at its own size first, and the left
            // part fills what remains after the 8dp gap.
            leftContent(
                Modifier.weight(1f)
            )
            rightContent()
        }
    }

    /**
     * A vertically aligned column with a title and subtitle.
     *
     * @param title Main heading text.
     * @param subtitle Secondary descriptive text.
     * @param modifier [Modifier] to adjust layout.
     * @param alignment Horizontal alignment within the column.
     */
    @Composable
    fun TextColumn(
        title: String,
        subtitle: String,
        modifier: Modifier,
        alignment: Alignment.Horizontal = Alignment.Start
    ) {
        ContentColumn(
            modifier = modifier,
            alignment = alignment
        ) {
            SectionContent(title = title, subtitle = subtitle)
        }
    }

    /**
     * Wraps content in a column layout with 4dp spacing and the given alignment.
     *
     * @param modifier [Modifier] to adjust layout.
     * @param alignment Horizontal alignment within the column.
     * @param content Composable block to display inside the column.
     */
    @Composable
    fun ContentColumn(
        modifier: Modifier,
        alignment: Alignment.Horizontal,
        content: @Composable ColumnScope.() -> Unit
    ) {
        // spacedBy puts 4dp only between children, never before the first or after the last.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = alignment
        ) {
            content()
        }
    }

    /**
     * Column whose content is built from the two given sizes.
     */
    @Composable
    fun SpacedColumn(
        width: Float,
        height: Float,
        modifier: Modifier,
        alignment: Alignment.Horizontal = Alignment.Start,
    ) {
        ContentColumn(
            modifier = modifier,
            alignment = alignment
        ) {
            TitleWithDescriptionContent(
                titleWidth = width,
                descWidth = height
            )
        }
    }

    /**
     * Renders a split row with fixed content.
     */
    @Composable
    fun ExchangeRatesWidgetPreview(
        modifier: Modifier = Modifier
    ) {
        SplitRow(
            leftContent = {
            },
            rightContent = {
            },
        )
    }
}
