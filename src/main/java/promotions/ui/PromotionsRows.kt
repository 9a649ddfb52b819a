/*
 * Holds row cells and the success screen used by the promotions UI. CountLabel and ChevronButton
 * both build a themed Cell with cellStyle, one showing a number and one acting as a tappable
 * navigation row. SuccessContent puts together an animated illustration, the screenshot held in
 * the state, a body from SuccessScreenBody and one button that sends PromotionsEvent.Close. That
 * is the same event the loading header's close icon sends, so the presenter handles both the same
 * way.
 */
package promotions.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import animation.animationSettings
import button.ButtonModel
import cell.Cell
import cell.CellIconLeading
import cell.CellTextLeading
import cellcolors.cellColors
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import cellcontent.CellTrailingIcon
import cellstyle.cellStyle
import colors.IconColors
import ru.telvoro.promotions.presentation.model.PromotionsEvent
import ru.telvoro.promotions.presentation.model.PromotionsState
import screen.ScreenDefaults
import screencontent.screenContent
import success.SuccessAnimationScreen
import theme.ViennaColors
import promotions.R as PromotionsR
import viennaicons.R as IconsR
import viennaillustrations.R as IllustrationsR

/**
 * Shows the number as text in the leading slot, in neutral colours, with text as the title and no
 * trailing element. For example, count 3 and "Offers" give a row with "3" in front of "Offers".
 */
@Composable
internal fun CountLabel(
    text: String,
    count: Int,
) {
    Cell(
        CellTextLeading(
            count.toString(),
            IconColors(
                backgroundColor = ViennaColors.neutralSurface,
                contentColor = ViennaColors.neutralContent,
                disabledBackgroundColor = ViennaColors.disabledSurface,
                disabledContentColor = ViennaColors.disabledContent,
            ),
        ),
        CellTitle(CellText(text), null),
        null,
        style = cellStyle(),
    )
}

@Composable
internal fun ChevronButton(
    modifier: Modifier,
    onClick: () -> Unit,
    textRes: Int,
    iconRes: Int,
) {
    // The caller's modifier is applied first, then fillMaxWidth and then clickable, so the whole
    // row width takes taps and any padding from the caller falls outside the touch area.
    val clickableModifier = modifier
        .fillMaxWidth()
        .clickable { onClick() }
    // iconRes and textRes are resource ids, turned into a painter and a string while composing.
    val icon = painterResource(iconRes)
    val leadingIcon = CellIconLeading(
        icon,
        IconColors(
            backgroundColor = ViennaColors.accentSurface,
            contentColor = ViennaColors.accentContent,
            disabledBackgroundColor = ViennaColors.disabledSurface,
            disabledContentColor = ViennaColors.disabledContent,
        ),
    )
    val title = CellTitle(CellText(stringResource(textRes)), null)
    val chevron = painterResource(IconsR.drawable.vienna_icon_chevron)
    // The trailing slot always shows the chevron, and the accent content colour is passed to
    // cellColors.
    Cell(
        leadingIcon,
        title,
        CellTrailingIcon(null, chevron),
        clickableModifier,
        style = cellStyle(),
        colors = cellColors(ViennaColors.accentContent),
    )
}

@Composable
internal fun SuccessContent(
    state: PromotionsState.SuccessScreen,
    onEvent: (PromotionsEvent) -> Unit,
) {
    val modifier = Modifier
        .wrapContentSize()
        .testTag("promotion_success_screen_tag")
    val animation = animationSettings(1240L, true, true)
    // The screenshot is passed straight through to SuccessAnimationScreen.
    val screenshot = state.screenshot
    // The body is a composable lambda made here so that screenContent can call it inside its own
    // layout.
    val body = screenContentBody(state, onEvent)
    val buttonText = stringResource(PromotionsR.string.promotions_success_button)
    // Close is the only event the button sends, and the button is the only action on this screen.
    val onButtonClick = { onEvent(PromotionsEvent.Close) }
    SuccessAnimationScreen(
        IllustrationsR.raw.vienna_success_hat_confetti,
        animation,
        screenshot,
        modifier,
        null,
        content = screenContent(
            body,
            button = ButtonModel(12, buttonText, onButtonClick, false),
            defaults = ScreenDefaults.config(
                contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
            ),
        ),
    )
}

// Body of the success screen shown above the button.
private fun screenContentBody(
    state: PromotionsState.SuccessScreen,
    onEvent: (PromotionsEvent) -> Unit,
): @Composable () -> Unit = { SuccessScreenBody(state, onEvent) }
