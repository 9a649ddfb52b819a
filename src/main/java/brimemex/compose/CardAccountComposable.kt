/*
 * Builds composable lambdas for the account details and card settings screens. Each top-level
 * function only captures its arguments and returns a lambda with a receiver (ColumnScope,
 * AnimatedVisibilityScope, LazyItemScope or Modifier), so nothing is composed until a caller
 * invokes that lambda inside the matching scope. Event callbacks are wrapped in remember, keyed on
 * onEvent and on cardId where it is used, so recompositions reuse the same action object until a
 * key changes. The only shared state is the MutableState passed to errorTextContent, which the
 * returned lambda reads while composing.
 */
package brimemex.compose

import accountdetails.ui2.BannerItem
import accountdetails.ui2.isBlockedStatus
import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.authsettings.ui.EventDispatchAction
import app.ui.actions.DismissEventAction
import torlevia.TorleViaDefaults
import app.ui.buttons.ActionButtonsDefaults
import app.ui.callbacks.ClickAction
import app.ui.dimens.Spacing
import app.ui.icon.IconModel
import app.ui.icon.IconSize
import app.ui.icon.ViennaIcon
import app.ui.icons.R as IconsR
import app.ui.model.TextPair
import app.ui.modifier.pressableBackground
import app.ui.text.ViennaText
import theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import app.ui.theme.textStyle
import app.ixtario.content.TypographyStyle
import authsettings.R as AuthSettingsR
import ru.telvoro.brimemex.presentation.model.AccountDetailsModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import ui.cell.CellTitleDefaults
import ui.cell.TitleAndSubtitleContent
import ui.text.TextValue

/**
 * Background of a clickable banner that animates its colour and scale while pressed.
 */
fun bannerBackground(
    interactionSource: MutableInteractionSource,
    backgroundColor: Long,
    shape: RoundedCornerShape,
): @Composable Modifier.() -> Modifier = {
    pressableBackground(
        interactionSource,
        backgroundColor,
        backgroundColor,
        tween(175, easing = FastOutSlowInEasing),
        shape,
        0.95f,
        tween(175, easing = FastOutSlowInEasing),
    )
}

/**
 * Bottom sheet content asking to confirm disabling a card for authentication.
 */
fun disableCardConfirmationContent(
    cardName: String,
    cardId: Long,
    onEvent: (Any?) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val titleContent = TitleAndSubtitleContent(
        TextValue(
            stringResource(
                AuthSettingsR.string.authsettings_cards_for_auth_disabling_confirmation_title,
                cardName,
            )
        ),
        TextValue(stringResource(AuthSettingsR.string.authsettings_cards_for_auth_disabling_confirmation_subtitle)),
    )
    CellTitle(
        titleContent,
        style = CellTitleDefaults.style(contentPadding = PaddingValues(24.dp, 12.dp, 24.dp, 12.dp)),
    )
    val modifier = Modifier.testTag("disable_card_button_container")
    val proceedText = stringResource(AuthSettingsR.string.authsettings_cards_for_auth_disabling_confirmation_proceed_button)
    val onProceed = remember(onEvent, cardId) { EventDispatchAction(2, cardId, onEvent) }
    val proceedButton = TorleViaModel(proceedText, onProceed)
    val dismissText = stringResource(AuthSettingsR.string.authsettings_cards_for_auth_disabling_confirmation_dismiss_button)
    val onDismiss = remember(onEvent) { DismissEventAction(2, onEvent) }
    ActionButtonsContainer(
        Orientation.Vertical,
        listOfNotNull(proceedButton, TorleViaModel(dismissText, onDismiss)),
        modifier,
        style = ActionButtonsDefaults.style(
            primaryButton = TorleViaDefaults.primary(),
            secondaryButton = TorleViaDefaults.secondary(),
        ),
    )
}

/**
 * Installment banner of the account details; greyed out while the account is blocked.
 */
fun installmentWidgetContent(
    model: AccountDetailsModel,
    contentColor: Long,
    onEvent: (Any?) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val modifier = Modifier
        .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
        .testTag("installment_widget_tag")
    val buttonText = model.installmentModel.buttonText
    val creditCardAccountStatus = model.creditCardAccountStatus
    val color = if (isBlockedStatus(creditCardAccountStatus?.state)) {
        // creditCardAccountStatus may be null, and then isBlockedStatus receives a null state. Its
        // answer alone decides whether the banner fill uses the disabled token.
        ColorTokens.disabled
    } else {
        // Any state that isBlockedStatus does not treat as blocked, including that null case when
        // it returns false, gives the accent fill. The banner stays clickable either way, because
        // onClick is passed regardless of the colour.
        ColorTokens.accent
    }
    val onClick = remember(onEvent) { ClickAction(28, onEvent) }
    BannerItem(
        modifier,
        buttonText,
        color,
        contentColor,
        contentColor,
        IconsR.drawable.vienna_icon_chart_pie,
        onClick,
    )
}

/**
 * Stacks a title over a subtitle in a Column, each filling the width and capped at three lines.
 * The caller picks only the title colour, and both text styles come from the typography in effect
 * where the lambda is composed.
 */
fun titleWithSubtitleContent(
    title: String,
    subtitle: String,
    titleColor: Long,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column {
        // LocalViennaTypography.current is read during composition, so the title follows whatever
        // typography the enclosing theme provides at that point.
        ViennaText(
            title,
            Modifier.fillMaxWidth(),
            titleColor,
            maxLines = 3,
            style = LocalViennaTypography.current.titleStyle,
        )
        // The subtitle always uses ColorTokens.textSecondary whatever titleColor is. Its
        // "subtitle_tag" test tag lets UI tests find it separately from the title.
        ViennaText(
            subtitle,
            Modifier.fillMaxWidth().testTag("subtitle_tag"),
            ColorTokens.textSecondary,
            maxLines = 3,
            style = LocalViennaTypography.current.subtitleStyle,
        )
    }
}

/**
 * Shows the current error text, if there is one.
 */
fun errorTextContent(
    error: MutableState<String?>,
    style: TypographyStyle,
    color: Long,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val value = error.value
    if (value != null) {
        // error.value is read inside the lambda, so the composition observes the state. Setting it
        // to a message shows this text on the next recomposition, and setting it back to null
        // removes it. Copying it into a local gives a stable non-null value for the call.
        ViennaText(value, color = color, style = textStyle(style))
    }
}

/**
 * Returns a lambda that takes its Modifier from the host when it is invoked, so the caller decides
 * placement at the call site. The painter is resolved from icon.resId each time the lambda
 * composes.
 */
fun iconContent(
    icon: IconModel,
    size: IconSize,
    tint: Long,
): @Composable (Modifier) -> Unit = { mModifier ->
    ViennaIcon(painterResource(icon.resId), null, size, mModifier, tint)
}

/**
 * List item showing both parts of [textPair] separated by a space.
 */
fun textPairItem(
    textPair: TextPair,
    style: TypographyStyle,
    color: Long,
): @Composable LazyItemScope.() -> Unit = {
    val text = "${textPair.first()} ${textPair.second}"
    ViennaText(
        text,
        Modifier.fillMaxWidth(),
        color,
        maxLines = 3,
        style = textStyle(style),
    )
    Spacer(Modifier.height(Spacing.itemSpacing))
}
