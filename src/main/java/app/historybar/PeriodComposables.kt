/*
 * Shows a selected date period inside a custom bar. PeriodSelector places PeriodItem in
 * CustomBarView as its content slot. PeriodItem draws a rounded, clickable row and shows
 * PeriodChip when the period has custom dates, or PeriodDate otherwise. PeriodChip shows the
 * formatted start–end range with a close icon that calls the clear callback, while PeriodDate
 * shows a calendar icon with the month name. Each click handler is an
 * AccessViaEmailViewEventHandler built from the haptic feedback object and the callback, and it is
 * remembered so recompositions reuse it until either key changes.
 */
package app.historybar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.ixtario.content.ScreenComponents
import app.capture.formatMonthNameCapitalized
import app.capture.isCurrentYear
import app.compose.support.ComposeSupportHelpers
import app.periodformat.formatPeriodText
import app.resources8.ViennaIconIds
import app.ui.binding7.UiHelpers
import app.ui.binding7.UiIcons
import app.ui.binding7.UiUtils
import app.ui.custombar.CustomBarIconButton
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import compose.components.FixedSizeType
import compose.components.IconContainerModel
import java.time.LocalDate
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import vienna.custombar.CustomBarView

@Composable
internal fun PeriodChip(period: PeriodEntity, onClick: () -> Unit) {
    val haptic = LocalHapticFeedback.current
    // requireNotNull throws IllegalArgumentException when either date is null, so this chip needs
    // a period with both start and end set.
    val startDate = requireNotNull(period.startDate)
    val endDate = requireNotNull(period.endDate)
    // The returned state carries both the display text and its line limit. The line limit then
    // picks the padding and the text style below.
    val textButtonState = formatPeriodText(startDate, endDate)
    val textStyle: TextStyle
    val padding: PaddingValues
    val textBlockMaxLines: Int = textButtonState.maxLines
    // Single-line periods get even padding and the larger text style
    if (textBlockMaxLines == 1) {
        padding = PaddingValues(horizontal = 12.dp, vertical = 12.dp)
        textStyle = LocalViennaTypography.current.b3Medium
    } else {
        // With more than one line, the vertical padding drops to 8.dp and the text uses the
        // smaller caption style. The end padding shrinks to 4.dp because the close icon follows
        // directly.
        padding = PaddingValues(start = 12.dp, end = 4.dp, top = 8.dp, bottom = 8.dp)
        textStyle = LocalViennaTypography.current.captionMedium
    }
    UiUtils.PaddedText(
        text = textButtonState.text,
        modifier = Modifier.padding(padding),
        maxLines = textButtonState.maxLines,
        style = textStyle
    )
    // The 16.dp close glyph sits inside a 40.dp background area, so the tappable icon is much
    // larger than the glyph.
    val iconContainerModel = IconContainerModel(
        icon = painterResource(id = ViennaIconIds.vienna_icon_close_16),
        iconType = FixedSizeType(
            iconSize = DpSize(16.dp, 16.dp),
            backgroundColorSize = DpSize(40.dp, 40.dp)
        ),
        tintColor = ColorTokens.dynamicColorUpperM0
    )
    // Passing indication = null with a remembered interaction source turns off the default click
    // ripple on the icon.
    UiIcons.IconContainer(
        model = iconContainerModel,
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = remember(haptic, onClick) {
                // The handler is rebuilt only when haptic or onClick changes, so the clickable
                // keeps a stable lambda across recompositions.
                AccessViaEmailViewEventHandler(haptic, onClick, 6)
            }
        )
    )
}

@Composable
internal fun PeriodSelector(
    period: PeriodEntity,
    onDateClick: () -> Unit,
    onClearClick: () -> Unit,
    padding: PaddingValues,
    startButtonBlock: CustomBarIconButton,
    customBarIconButtons: List<CustomBarIconButton>,
) {
    // The panel style comes from a dynamic color token and is passed to createStyleWithPadding as
    // its customPadding.
    val panelStyle =
        ComposeSupportHelpers.rememberPanelStyle(ColorTokens.dynamicColorLowerA)
    val style = ScreenComponents.createStyleWithPadding(
        customPadding = panelStyle
    )
    // The period item is wrapped as a composable lambda so CustomBarView decides where it renders
    // among the start button and the other buttons.
    val periodHistoryBarComposable: @Composable () -> Unit = {
        PeriodItem(period, onDateClick, onClearClick)
    }
    CustomBarView(
        modifier = Modifier,
        padding = padding,
        composable = periodHistoryBarComposable,
        startButton = startButtonBlock,
        buttons = customBarIconButtons,
        style = style
    )
}

@Composable
private fun PeriodItem(
    period: PeriodEntity,
    onItemClick: () -> Unit,
    onClearClick: () -> Unit
) {
    val haptic = LocalHapticFeedback.current
    // Intent holds the row's background color, drawn with corners rounded at 20 percent.
    val Intent = ColorTokens.dynamicColorLowerI
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(Intent, RoundedCornerShape(20))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(onItemClick, haptic) {
                    // A tap anywhere on the row calls onItemClick. The chip's close icon has its
                    // own clickable, which calls onClearClick instead.
                    AccessViaEmailViewEventHandler(haptic, onItemClick, 5)
                })
    ) {
        // A custom range shows a chip that can be cleared, otherwise only the start date
        if (period.customDates) {
            // onClearClick is passed positionally as the chip's onClick, so it fires from the
            // close icon.
            PeriodChip(period = period, onClearClick)
        } else {
            PeriodDate(period = period)
        }
    }
}

@Composable
internal fun PeriodDate(period: PeriodEntity) {
    Spacer(Modifier.width(8.dp))
    UiHelpers.ImageBlock(
        image = painterResource(id = ViennaIconIds.vienna_icon_calendar),
        modifier = Modifier.padding(vertical = 8.dp),
        iconType = FixedSizeType(iconSize = DpSize(16.dp, 16.dp)),
        tintColor = ColorTokens.dynamicColorUpperM0
    )
    // A missing start date falls back to today's date here, whereas PeriodChip throws on a missing
    // date.
    val date = period.startDate ?: LocalDate.now()
    // The year is only shown when it differs from the current one
    val sb: StringBuilder = StringBuilder()
        .append(date.formatMonthNameCapitalized())
        .run {
            // For a date in the current year, the builder keeps only the capitalized month name.
            // For any other year, it appends a space and the numeric year.
            if (date.isCurrentYear()) this
            else this.append(" ").append(date.year)
        }
    UiUtils.PaddedText(
        text = sb.toString(),
        modifier = Modifier.padding(vertical = 12.dp),
        maxLines = 1,
        style = LocalViennaTypography.current.b3Medium
    )
    // The 8.dp leading spacer and this 12.dp trailing spacer frame the icon and text inside the
    // row.
    Spacer(Modifier.width(12.dp))
}
