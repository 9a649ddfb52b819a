/*
 * Composable building blocks for a screen of progress conditions: single condition cells with a
 * progress bar and sum labels, a clickable list of condition cells, a centred error state with a
 * retry-style button, a summary card with a bar, a measuring container that pulls its content
 * upward, and a small branded icon. ConditionItem stacks a squircle cell over ConditionProgress,
 * so both read the same isDone and isSelected flags to pick matching colours. The composables keep
 * no state of their own beyond a remembered interaction source per list row and a remembered
 * measure policy; all data and callbacks come in through parameters.
 */
package premium.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import torlevia.TorleViaDefaults
import app.premiumcommon.PremiumCommonStrings
import app.compose7.ProgressIndicator
import app.progressbar.ProgressBarDefaults
import app.ui.brand.LocalViennaBrand
import app.ui.brand.ViennaBrand
import app.ui.layout.IconContent
import app.ui.colors.ViennaSquircleCell
import app.amountinput2.CellStyles
import app.ui.colors.squircleCellColors
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.layout.TrailingIconContent
import app.ui.status.StatusIcon
import brideren.StatusItemLayout
import app.ui.status.colors.statusItemColors
import app.ui.theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import app.util2.ListFormatter
import app.vienna.TorleViaModel
import com.bumptech.glide.d_2
import kotlin.math.roundToInt
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel

@Composable
internal fun ConditionItem(
    condition: FreePremiumConditionModel,
    isSelected: Boolean,
    onClickCondition: () -> Unit,
    modifier: Modifier,
    showInfo: Boolean,
    textStyle: TextStyle = LocalViennaTypography.current.caption,
) {
    // A done condition swaps its own icon for a checkmark and turns the first colour slot to
    // ColorTokens.positive. An unfinished but selected condition uses surface instead of accent in
    // the third slot, which is the same rule ConditionProgress applies to its bar fill.
    Column(modifier = modifier) {
        val icon = if (condition.isDone) {
            painterResource(ViennaIconIds.vienna_icon_checkmark)
        } else {
            painterResource(condition.iconRes)
        }
        val iconColors = DefaultViennaSquircleColors(
            if (condition.isDone) ColorTokens.positive else ColorTokens.surface,
            ColorTokens.backgroundColor(),
            if (!condition.isDone && isSelected) ColorTokens.surface else ColorTokens.accent,
            ColorTokens.contentColor(),
        )
        val modelText = TitleFirstContent(
            TextValue(condition.description),
            TextValue(condition.subDescription),
        )
        // The info icon is shown only when the caller asks for it through showInfo; it is not
        // derived from the condition.
        val trailingIcon = if (showInfo) {
            TrailingIconContent(null, painterResource(ViennaIconIds.vienna_icon_info_filled))
        } else {
            null
        }
        val style = CellStyles.defaultSquircleCellStyle()
        val colors = squircleCellColors(
            titleColor = ColorTokens.textPrimary,
            subtitleColor = ColorTokens.textSecondary,
            iconColor = ColorTokens.textSecondary,
        )

        ViennaSquircleCell(
            IconContent(icon, iconColors),
            modelText,
            trailingIcon,
            d_2.x(Modifier.fillMaxWidth(), onClickCondition),
            style = style,
            colors = colors,
        )

        // The 24dp horizontal inset keeps the bar and the sums indented inside the full-width
        // cell, and the 12dp bottom padding separates this item from the next one in a column.
        ConditionProgress(
            condition = condition,
            isSelected = isSelected,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 4.dp, bottom = 12.dp),
            textStyle = textStyle,
        )
    }
}

@Composable
fun ConditionProgress(
    condition: FreePremiumConditionModel,
    isSelected: Boolean,
    modifier: Modifier,
    textStyle: TextStyle,
) {
    Column(modifier = modifier) {
        // A 2dp corner radius on a 4dp tall bar rounds both ends fully. When the condition is
        // unfinished and selected, the fill colour equals trackColor, so the bar looks empty
        // whatever the value of progress is.
        LinearProgressIndicator(
            progress = condition.progress,
            modifier = Modifier.fillMaxWidth()
                .height(4.dp)
                .clip(RoundedCornerShape(2.dp)),
            color = if (!condition.isDone && isSelected) ColorTokens.surface else ColorTokens.accent,
            trackColor = ColorTokens.surface,
        )
        // SpaceBetween pins currentSum to the left edge and totalSum to the right edge of the
        // bar's width.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = condition.currentSum,
                color = ColorTokens.textSecondary,
                style = textStyle,
            )
            Text(
                text = condition.totalSum,
                color = ColorTokens.textSecondary,
                style = textStyle,
            )
        }
    }
}

@Composable
internal fun ConditionsList(
    conditions: ListFormatter,
    onConditionClicked: (FreePremiumConditionModel) -> Unit,
) {
    // Every row uses fixed colours and the condition's own icon, so isDone has no visual effect
    // here, unlike in ConditionItem.
    conditions.items.forEach { condition ->
        val iconColors = DefaultViennaSquircleColors(
            ColorTokens.surface,
            ColorTokens.backgroundColor(),
            ColorTokens.accent,
            ColorTokens.contentColor(),
        )
        val icon = IconContent(painterResource(condition.iconRes), iconColors)
        val modelText = TitleFirstContent(
            TextValue(condition.description),
            TextValue(condition.subDescription),
        )
        // A row shows the info icon only when the condition has details, so the icon marks rows
        // that carry extra information.
        val trailingIcon = if (condition.details == null) {
            null
        } else {
            TrailingIconContent(null, painterResource(ViennaIconIds.vienna_icon_info_filled))
        }
        val style = CellStyles.defaultSquircleCellStyle()
        val colors = squircleCellColors(
            titleColor = ColorTokens.textPrimary,
            subtitleColor = ColorTokens.textSecondary,
            iconColor = ColorTokens.textSecondary,
        )

        // Called inside the loop, so each row keeps its own interaction source by position in the
        // composition.
        val interactionSource = remember { MutableInteractionSource() }

        // indication = null turns off the press ripple, while Role.Button still exposes the row as
        // a button to accessibility services. All rows share the same test tag, so tests have to
        // select rows by index.
        ViennaSquircleCell(
            icon,
            modelText,
            trailingIcon,
            Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Button,
                ) {
                    onConditionClicked(condition)
                }
                .testTag("condition_item_tag"),
            style = style,
            colors = colors,
        )
    }
}

@Composable
fun ErrorStatus(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
    title: String,
    buttonText: String,
) {
    // fillMaxSize together with the centre arrangement and alignment puts the status block in the
    // middle of whatever space the caller gives.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StatusItemLayout(
            modifier = Modifier.testTag("error_status_item_tag"),
            icon = StatusIcon(
                painterResource(ViennaIconIds.vienna_icon_heart_broken),
                DefaultViennaSquircleColors(
                    ColorTokens.surface,
                    ColorTokens.backgroundColor(),
                    ColorTokens.accent,
                    ColorTokens.contentColor(),
                ),
            ),
            title = title,
            button = TorleViaModel(
                text = buttonText,
                callback = onButtonClick,
            ),
            colors = statusItemColors(
                titleColor = ColorTokens.textPrimary,
                descriptionColor = ColorTokens.textSecondary,
                buttonColors = TorleViaDefaults.colors(),
            ),
        )
    }
}

@Composable
fun SumSummary(
    currentSum: String,
    totalSum: String,
    progress: Float,
    modifier: Modifier,
) {
    // The order of the modifiers matters. clip comes before background so the fill gets the 20dp
    // rounded corners, and padding comes after background so the fill still covers the whole 84dp
    // box.
    Box(
        modifier = modifier
            .height(84.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.surface)
            .padding(16.dp),
    ) {
        // Bottom alignment lines up the larger title-style current sum with the smaller caption,
        // which inserts totalSum into a formatted string resource.
        Row(
            Modifier,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = currentSum,
                color = ColorTokens.textPrimary,
                style = LocalViennaTypography.current.title,
            )

            Text(
                text = stringResource(PremiumCommonStrings.premiumcommon_progress_total_sum, totalSum),
                modifier = Modifier.padding(start = 8.dp),
                color = ColorTokens.textPrimary,
                style = LocalViennaTypography.current.caption,
            )
        }

        // Inside the box's 16dp padding, the extra 8dp bottom padding lifts the bar 24dp above the
        // card's lower edge, below the text row.
        ProgressIndicator(
            Modifier.align(Alignment.BottomCenter)
                .padding(bottom = 8.dp),
            progress,
            ProgressBarDefaults.colors(ColorTokens.surface, ColorTokens.accent),
            ProgressBarDefaults.dimensions(),
        )
    }
}

// Lays the content out shifted by the non-positive offset and reports the measured heights
@Composable
fun HeightAwareContainer(
    height: Float,
    modifier: Modifier,
    onNewHeight: (Int, Int) -> Unit,
    content: @Composable () -> Unit,
) {
    // Only upward shifts are used. For example, height = -30.4 gives offset -30, while any height
    // of 0 or more gives offset 0.
    val offset = height.coerceAtMost(0f).roundToInt()
    // The policy is rebuilt whenever the offset or the callback instance changes, so a new lambda
    // passed on every recomposition also gives a new policy each time.
    val measurePolicy = remember(offset, onNewHeight) {
        MeasurePolicy { measurables, constraints ->
            // Measure children with the same constraints
            val placeables = measurables.map { it.measure(constraints) }
            val w = placeables.maxOfOrNull { it.width } ?: 0
            // Compute max children height
            val h = placeables.maxOfOrNull { it.height } ?: 0
            // For example, with children 200px tall and offset -30, the layout reports 170px. With
            // offset -250 the sum is negative, and the result is clamped to 0.
            val layoutHeight = (h + offset).coerceAtLeast(0)
            // Fires on every measure pass with the children's full height and the height actually
            // reported to the parent.
            onNewHeight(h, layoutHeight)
            layout(w, layoutHeight) {
                // Children are placed at y = offset, so their top |offset| pixels sit above this
                // layout's bounds. With x = 0, right-to-left mirroring makes no difference to
                // placement.
                placeables.forEach { it.placeRelative(0, offset) }
            }
        }
    }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

@Composable
fun PremiumBadge(
    modifier: Modifier,
    size: Dp = 4.dp
) {
    // Only the icon inside this block sees ViennaBrand.Premium as the current LocalViennaBrand;
    // the rest of the tree keeps the brand it had.
    CompositionLocalProvider(LocalViennaBrand provides ViennaBrand.Premium) {
        // A null contentDescription marks the badge as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(ViennaIconIds.vienna_icon_premium),
            contentDescription = null,
            modifier = modifier.size(size)
        )
    }
}
