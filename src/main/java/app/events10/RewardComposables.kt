/*
 * Builds the cashback reward screen in Compose. rewardScreen collects the view model's nullable
 * state, draws nothing until a value arrives, and then hands that state and the view model's
 * perform method to a Scaffold with a top bar and a body. rewardCard stacks four parts: a summary
 * of the monthly and annual values, a subscription switch shown only when a Subscription2 is
 * given, info cards, and a recalculate button. Whether a subscription is present also decides
 * whether the info cards are a pair or a single card. Every action leaves through plain callbacks.
 * The only state kept here is the interaction source that each rewardItem remembers.
 */
package app.events10

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import app.zallelix.StringResources

import app.compose.state.collectNullableAsState

import app.squircle.compose.DefaultViennaSquircleColors

import app.ucard2.UcardDefaults
import app.ucard2.UcardImageModel
import app.ucard2.UcardText
import app.ucard2.ViennaSquircleImageModel
import app.ucard2.ViennaUcardComposables

import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell

import app.ui.layout.IconContent
import app.ui.layout.SwitcherContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent

import theme.ColorTokens

import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.cell.GarroVoDefaults

import ui.text.MaxLinesText

import text.ViennaText

import app.ui.modifier.scaleOnPress

import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory

import app.ixtario.content.TypographyStyle

import app.cashback.state2.CashbackRewardState
import app.zallelix.CashbackRewardEvent
import app.cashback.state2.Subscription2

import app.resources8.ViennaIconIds

import app.ui.button.tertiaryAppearance
import app.ui.compose12.TorleVia

import app.layout.createListItemStyle

import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import androidx.compose.animation.core.LinearOutSlowInEasing

/**
 * Draws a single full-width info card used when there is no subscription switch. It uses the short
 * subtitle resource, while the paired card in aboutRewardCards uses the longer subtitle.
 */
@Composable
internal fun aboutCashbackCard(
    onClick:() -> Unit
) {
    // The padding comes before the background, so the rounded card background is inset 8dp from
    // the screen edges.
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .background(color = ColorTokens.cardBackground(), shape = RoundedCornerShape(20.dp))
    ) {
        // The four colors are passed by position, so their order must match the
        // DefaultViennaSquircleColors constructor. rewardItem builds the same set again for its
        // icon.
        val iconFrameColors =
            DefaultViennaSquircleColors(
                ColorTokens.iconBackground(),
                ColorTokens.pageBackground(),
                ColorTokens.iconForeground(),
                ColorTokens.disabledIconForeground()
            )
        val iconFrame = SquircleIconModel(
            icon = painterResource(id = ViennaIconIds.vienna_icon_shines),
            colors = iconFrameColors
        )
        val title = stringResource(id = StringResources.zallelix_reward_card_about_cashback_title)
        val subtitle = stringResource(id = StringResources.zallelix_reward_card_about_cashback_short_subtitle)
        // The chevron on the right is a display-only icon. The whole cell reacts to onClick.
        ViennaSquircleCell(
            iconFrame = iconFrame,
            content = TitleFirstContent(
                mainCaption = TextValue(text = title),
                additionalCaption = TextValue(text = subtitle)
            ),
            rightSideContent = IconContent(
                null,
                painterResource(id = ViennaIconIds.vienna_icon_chevron)
            ),
            onClick = onClick,
            listItemStyle = createListItemStyle(paddings = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp))
        )
    }
}

/**
 * Draws the cashback card and the subscription card side by side. onClick belongs to the left
 * (cashback) card and onClick2 to the right (subscription) card.
 */
@Composable
internal fun aboutRewardCards(
    onClick:() -> Unit,
    onClick2:() -> Unit
) {
    Row(
        modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val iconId =
            ViennaIconIds.vienna_icon_shines
        val header =
            stringResource(
                id =
                StringResources.zallelix_reward_card_about_cashback_title
            )
        val labledText =
            stringResource(
                id =
                StringResources.zallelix_reward_card_about_cashback_subtitle
            )
        // weight is only available inside the Row's scope, so both weight modifiers are built
        // inside this lambda. With equal weights, each card gets half of the width left after the
        // 8dp spacer. For example, a 360dp row minus 16dp of padding and 8dp of spacer gives each
        // card 168dp.
        val rewardItem1Modifier = Modifier.weight(1f)
        rewardItem(
            icon = iconId,
            header = header,
            labledText = labledText,
            modifier = rewardItem1Modifier,
            onClick = onClick
        )
        Spacer(modifier = Modifier.width(8.dp))
        rewardItem(
            icon = ViennaIconIds.vienna_icon_lightning,
            header =
                stringResource(
                    id =
                    StringResources.zallelix_reward_card_about_subscription_title
                ),
            labledText =
                stringResource(
                    id =
                    StringResources.zallelix_reward_card_about_subscription_subtitle
                ),
            modifier = Modifier.weight(1f),
            onClick = onClick2
        )
    }
}

/**
 * Draws a tertiary button that fills the width and reruns the calculation through onClick.
 */
@Composable
fun calculateOnceAgainButton(
    onClick:() -> Unit,
    modifier: Modifier
) {
    // fillMaxWidth comes before padding, so the button spans the full width and its drawn area is
    // inset by 24dp on every side.
    val buttonModifier = modifier.fillMaxWidth()
    val buttonPadding = PaddingValues(horizontal = 24.dp, vertical = 24.dp)
    TorleVia(
        appearance = tertiaryAppearance(),
        onClick = onClick,
        title =
            stringResource(
                id =
                StringResources.zallelix_reward_calculate_once_again_button_title
            ),
        modifier =
            buttonModifier.padding(
                buttonPadding
            )
    )
}

@Composable
fun rewardContent(
    state: CashbackRewardState,
    onEvent: (CashbackRewardEvent) -> Unit
) {
    // The modifier comes from j2_2.s applied to an empty Modifier. The same state and onEvent go
    // to both the top bar and the body.
    Scaffold(
        modifier = j2_2.s(Modifier),
        topBar = {
            rewardTopBar(onEvent = onEvent)
        },
        content = {
            rewardBody(state = state, onEvent = onEvent)
        }
    )
}

@Composable
fun rewardScreen(viewModel: CashbackRewardViewModel) {
    // The `by` delegate reads the collected value on each recomposition, so a new state object
    // redraws the screen.
    val state by viewModel.state().collectNullableAsState()
    // While the state is still null, nothing is emitted, not even the Scaffold.
    state?.let {
        // A bound reference to perform, so every CashbackRewardEvent from the UI goes straight to
        // the view model.
        val onEvent =
            viewModel::perform
        rewardContent(state = it, onEvent = onEvent)
    }
}

/**
 * Draws the caption text below the values in the secondary text color, with 12dp above and below.
 */
@Composable
fun rewardCaption(
    modifier: Modifier,
    text: String
) {
    val captionModifier = modifier.padding(top = 12.dp, bottom = 12.dp)
    val style = TypographyStyle.B1_REGULAR
    val color = ColorTokens.secondaryText()

    ViennaText(text = text, style = style, modifier = captionModifier, color = color)
}

/**
 * Draws the monthly and annual amounts in two equal-width columns. Each amount is formatted into
 * the same placeholder resource and paired with its own subtitle.
 */
@Composable
fun rewardValues(monthlyValue: String, annualValue: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The raw monthlyValue string is the format argument. For "500", the resource's
        // placeholder is filled with "500". No number formatting happens here.
        val rewardPlaceholderString = stringResource(
            StringResources.zallelix_reward_value_reward_placeholder,
            monthlyValue
        )

        val monthlyTitle =
            stringResource(
                id =
                StringResources.zallelix_reward_monthly_reward_value_subtitle
            )
        val monthlyRewardModifier = Modifier.weight(1f)
        // Only the monthly cell receives this style, which makes its main caption use the
        // secondary text color. The annual cell below passes no style, so it uses cellTitle's own
        // default.
        val rewardValueElementDefaultStyle = GarroVoDefaults.createDefaultStyle(
            mainCaptionColor = ColorTokens.secondaryText()
        )
        // The null argument leaves the cell's second slot empty. This is the same for all three
        // cellTitle calls in this file.
        CellTitleComposables.cellTitle(
            TitleAndSubtitleContent(
                MaxLinesText(text = rewardPlaceholderString),
                MaxLinesText(text = monthlyTitle)
            ),
            null,
            modifier = monthlyRewardModifier,
            size =
                CellTitleSizeDefaults.compactSize(
                    paddings = PaddingValues(0.dp, 12.dp, 0.dp, 12.dp)
                ),
            style = rewardValueElementDefaultStyle
        )
        val annualRewardPlaceholderString =
            stringResource(
                StringResources.zallelix_reward_value_reward_placeholder,
                annualValue
            )

        val annualTitle =
            stringResource(
                id =
                StringResources.zallelix_reward_annual_reward_value_subtitle
            )
        val annualRewardModifier = Modifier.weight(1f)
        CellTitleComposables.cellTitle(
            TitleAndSubtitleContent(
                MaxLinesText(text = annualRewardPlaceholderString),
                MaxLinesText(text = annualTitle)
            ),
            null,
            modifier = annualRewardModifier,
            size =
                CellTitleSizeDefaults.compactSize(
                    paddings = PaddingValues(0.dp, 12.dp, 0.dp, 12.dp)
                )
        )
    }
}

/**
 * Draws the title and subtitle at the top of the summary. The top padding is 20dp, larger than the
 * 12dp used for the value cells.
 */
@Composable
fun rewardHeader() {
    val headerTitleComponent =
        stringResource(
            id =
            StringResources.zallelix_reward_title
        )

    val headerSubtitleComponent =
        stringResource(
            id =
            StringResources.zallelix_reward_subtitle
        )
    val headerSize =
        CellTitleSizeDefaults.compactSize(
            paddings = PaddingValues(0.dp, 20.dp, 0.dp, 12.dp)
        )
    CellTitleComposables.cellTitle(
        TitleAndSubtitleContent(
            MaxLinesText(text = headerTitleComponent),
            MaxLinesText(text = headerSubtitleComponent)
        ),
        null,
        size = headerSize
    )
}

/**
 * Chooses the info cards. With a subscription switch it shows the pair of cards, so
 * onSubscriptionClick is reachable. Without one it shows only the cashback card, and
 * onSubscriptionClick is never invoked.
 */
@Composable
internal fun rewardSwitchSection(
    modifier: Modifier,
    onCashbackClick:() -> Unit,
    onSubscriptionClick:() -> Unit,
    hasSubscriptionSwitch: Boolean
) {
    if (hasSubscriptionSwitch) {
        aboutRewardCards(
            onClick = onCashbackClick,
            onClick2 = onSubscriptionClick
        )
    } else {
        aboutCashbackCard(onClick = onCashbackClick)
    }
}

/**
 * Draws the subscription toggle as a rounded cell. Its title comes from resources and its subtitle
 * from the caller.
 */
@Composable
internal fun subscriptionSwitch(
    modifier: Modifier,
    subtitle: String,
    onCheckedChange:() -> Unit,
    isChecked: Boolean
) {
    // The caller's modifier gets 8dp of horizontal padding on the outer Box. The rounded
    // background sits on the inner cell, so it is inset by that padding.
    val subscriptionSwitchModifer = modifier.padding(horizontal = 8.dp)
    Box(modifier = subscriptionSwitchModifer) {
        val switchColor = ColorTokens.cardBackground()
        val cellModifier = Modifier.background(color = switchColor, shape = RoundedCornerShape(20.dp))
        val cellTitleSizeParams =
            ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
                paddings = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)
            )
        val title = stringResource(id = StringResources.zallelix_reward_subscription_switch_click_title)
        // onCheckedChange takes no arguments, so a toggle reports no new value. The switch shows
        // whatever isChecked holds until the caller supplies a new one.
        ViennaSimpleCell(
            mainSlot = TitleFirstContent(
                mainCaption = TextValue(text = title),
                additionalCaption = TextValue(text = subtitle)
            ),
            rightSideContent = SwitcherContent(
                checked = isChecked
            ),
            modifier = cellModifier,
            onCheckedChange = onCheckedChange,
            cellDimensions = cellTitleSizeParams
        )
    }
}

/**
 * Groups the header, the two values and the caption on a card-colored background. Only the bottom
 * corners are rounded (20dp); the top corners stay square.
 */
@Composable
fun rewardSummary(
    modifier: Modifier,
    monthlyValue: String,
    annualValue: String,
    caption: String
) {
    // The background comes before the 24dp horizontal padding, so the color fills the full width
    // and only the content is inset.
    Column(
        modifier = modifier
            .background(
                color =
                ColorTokens.cardBackground(),
                shape =
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 20.dp,
                    bottomStart = 20.dp
                )
            )
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        rewardHeader()
        rewardValues(monthlyValue = monthlyValue, annualValue = annualValue)
        // The caption starts from a fresh Modifier, so nothing from this Column's modifier reaches
        // it.
        rewardCaption(modifier = Modifier, text = caption)
    }
}

/**
 * Lays out the whole reward card on the page background with 8dp between its children. The
 * subscription argument controls two children at once: whether the switch appears, and which form
 * the info cards take.
 */
@Composable
fun rewardCard(
    monthlyValue: String,
    annualValue: String,
    caption: String,
    subscription: Subscription2?,
    onCalculate:() -> Unit,
    onSubscriptionToggle:() -> Unit,
    onCashbackClick:() -> Unit,
    onSubscriptionClick:() -> Unit,
    modifier: Modifier
) {
    val cardModifier = modifier.fillMaxWidth()
    val rootColor = ColorTokens.pageBackground()
    val rootShape = RectangleShape
    Column(
        modifier = cardModifier.background(rootColor, rootShape),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        rewardSummary(
            modifier = Modifier,
            monthlyValue = monthlyValue,
            annualValue = annualValue,
            caption = caption
        )
        // When subscription is null, the switch is left out entirely rather than drawn disabled.
        subscription?.let { switch ->
            subscriptionSwitch(
                modifier = Modifier,
                subtitle = switch.subtitle,
                onCheckedChange = onSubscriptionToggle,
                isChecked = switch.isChecked
            )
        }
        // The nullness of subscription is the only input to hasSubscriptionSwitch, so the switch
        // and the paired info cards always appear or disappear together.
        rewardSwitchSection(
            modifier = Modifier,
            onCashbackClick = onCashbackClick,
            onSubscriptionClick = onSubscriptionClick,
            hasSubscriptionSwitch = subscription != null
        )
        calculateOnceAgainButton(onClick = onCalculate, modifier = Modifier)
    }
}

/**
 * Draws one tappable info card with an optional icon, a header and a supporting text, at a fixed
 * height of 134.
 */
@Composable
fun rewardItem(
    icon: Int?,
    header: String,
    labledText: String,
    modifier: Modifier,
    onClick:() -> Unit
) {
    // The source is remembered so it survives recomposition. The same instance goes to both
    // clickable and scaleOnPress, so presses recorded by clickable drive the scaleOnPress
    // animation.
    val interactionSource = remember { MutableInteractionSource() }
    // indication is null, so there is no ripple. Visual press feedback comes only from
    // scaleOnPress.
    val clickableModifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        role = Role.Button,
        onClick = onClick
    )
        .let { modifier ->
            val backgroundColor = ColorTokens.pageBackground()
            // The pressed and resting background colors are the same page background, so pressing
            // changes no color.
            val pressedBackgroundColor = ColorTokens.pageBackground()
            val shape = RoundedCornerShape(16.dp)
            val easing = LinearOutSlowInEasing
            // Inside this let, the name modifier refers to the chain that already includes
            // clickable, not the function's parameter. Both animations use a 175ms tween with
            // LinearOutSlowInEasing.
            modifier.scaleOnPress(
                interactionSource,
                backgroundColor,
                pressedBackgroundColor,
                tween(durationMillis = 175, easing = easing),
                shape,
                0.95f,
                tween(durationMillis = 175, easing = easing)
            )
        }
    val textStyles = UcardDefaults.defaultTextStyles(
        titleTextStyle = TypographyStyle.H3,
        subtitleTextStyle = TypographyStyle.B3_REGULAR
    )
    val size =
        UcardDefaults.defaultLayout(
            height = 134,
            textStyles = textStyles
        )
    val text = UcardText(header, labledText)
    // When icon is null, imageModel is null and the card is drawn with text only.
    val imageModel = icon?.let {
        val image = ViennaSquircleImageModel(
            icon = painterResource(id = it),
            colors =
                DefaultViennaSquircleColors(
                    ColorTokens.iconBackground(),
                    ColorTokens.pageBackground(),
                    ColorTokens.iconForeground(),
                    ColorTokens.disabledIconForeground()
                )
        )
        UcardImageModel(image)
    }
    ViennaUcardComposables.ucardContent(
        labelledContent = text,
        modifier = clickableModifier,
        imageModel = imageModel,
        size = size,
        style =
            UcardDefaults.defaultContainerWithColors(
                ColorTokens.cardBackground()
            )
    )
}
