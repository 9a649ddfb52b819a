/*
 * Renders a feedback screen from a view model's state. FeedbackScreen collects that state and,
 * once it is non-null, passes it to FeedbackStateScreen with the view model's perform as the event
 * handler. FeedbackStateScreen draws a nav bar with a large illustration. Its body shows either
 * the chip-and-comment form or the sent confirmation, and it pins a bottom button whose label and
 * event follow the same state branch. Each composable looks up its own premium-dependent palette
 * from the state's premium flag. User input never changes state here; it is only reported upward
 * as FeedbackEvent values.
 */
package feedback.ui4

import app.tordalix.ChipsSurface
import app.tordalix.DefaultViennaTordaLixStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ixtario.content.TorleVia
import chips.item.ChipState
import chips.item.ChipsItemFactory
import chips.item.ChipsTextContainer
import app.clickableicon.ViennaDefaultClickableIconModel
import app.screen2.ViennaNavBarKt
import app.navbar.NavBarCollapsableText
import navbar.NavBarDefaults
import app.navbar.TitleFirstTextContainer
import app.premium.manager.PremiumBannerComponents
import app.premium.PelbeZoStrings
import ru.telvoro.pelbezo.presentation.model.FeedbackEvent
import ru.telvoro.pelbezo.presentation.model.FeedbackState
import status.UiHelpers
import systembars.SystemBarsAppearance
import textinput.ViennaTextInputField
import textinput.ViennaTextInputDefaults
import app.resources8.ViennaIconIds
import app.coroutine.dispatch.FeedbackViewModel

// Compose composables for feedback feature

@Composable
fun BoxScope.FeedbackButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    buttonTestTag: String,
    buttonLoading: Boolean,
    premium: Boolean,
    onButtonClick: () -> Unit,
) {
    // The same background colour ends the fade gradient and fills the button box, so the content
    // scrolling above blends into the button area without a visible edge.
    val colors = PremiumBannerComponents.managerColors(premium = premium)
    // Aligning to BottomCenter needs the BoxScope receiver, so this button can only be placed
    // inside a Box, where it overlays whatever was drawn earlier.
    Column(
        modifier = modifier
            .align(Alignment.BottomCenter)
    ) {
        // Fades the content above into the button background
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, colors.background)))
        )
        // Background comes before the paddings and navigationBarsPadding, so the colour also fills
        // the padded area and the navigation bar inset, not only the button itself.
        Box(
            modifier = Modifier
                .background(colors.background)
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp)
                .navigationBarsPadding()
        ) {
            // Loading display is driven entirely by the caller's buttonLoading flag; this
            // composable keeps no state of its own.
            TorleVia(
                text = buttonText,
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(buttonTestTag),
                isLoading = buttonLoading
            )
        }
    }
}

/**
 * Used only for the Content state, inside the nav bar's content slot. It emits chips, then the
 * comment field, then a spacer, in that vertical order.
 */
@Composable
fun FeedbackForm(state: FeedbackState.Content, onEvent: (FeedbackEvent) -> Unit) {
    val colors = PremiumBannerComponents.managerColors(premium = state.isPremium)
    val chips = state.chips
    // Each chip model becomes one chip item whose look comes from model.isSelected, so selection
    // is shown exactly as the state reports it.
    ChipsSurface(
        chips = chips.map { model ->
            ChipsItemFactory.create(
                ChipsTextContainer(AnnotatedString(model.name), null),
                null,
                null,
                if (model.isSelected) {
                    ChipState.Selected
                } else {
                    ChipState.Default
                },
                null,
                colors.chips,
            ) {
                // The tapped model itself travels with the event, and any toggling of isSelected
                // is left to whoever handles ChipClick.
                onEvent.invoke(FeedbackEvent.ChipClick(model))
            }
        },
        style = DefaultViennaTordaLixStyle(
            padding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 16.dp),
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp
        )
    )
    // The field itself is read-only; a tap on it is reported as an event
    ViennaTextInputField(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
            ) {
                // The event carries the comment text as it currently stands, because this field
                // never edits the text itself: onValueChange ignores input and the field is
                // disabled.
                onEvent(FeedbackEvent.CommentClick(state.commentText))
            }
            .testTag("feedback_screen_input_tag"),
        value = state.commentText,
        onValueChange = {},
        enabled = false,
        readOnly = true,
        label = stringResource(PelbeZoStrings.pelbezo_feedback_details_hint),
        style = colors.textInput,
        dimens = ViennaTextInputDefaults.createDefaultDimens(horizontalPadding = 24.dp)
    )
    // Leaves room for the button pinned to the bottom
    Spacer(
        modifier = Modifier
            .navigationBarsPadding()
            .height(80.dp)
    )
}

/**
 * Chooses layout and colours from the state's premium flag and its concrete type, and routes every
 * user action through onEvent.
 */
@Composable
fun FeedbackStateScreen(
    state: FeedbackState,
    onEvent: (FeedbackEvent) -> Unit,
) {
    val premium = state.isPremium
    val colors = PremiumBannerComponents.managerColors(premium = premium)
    // Premium screens always use light system bar icons
    val darkSystemBarIcons = if (premium) false else !isSystemInDarkTheme()
    // Without premium, the system bar icons are dark in light theme and light in dark theme.
    SystemBarsAppearance(darkSystemBarIcons)
    Box {
        // Only Content supplies a title, so the FeedbackSent state shows an empty nav bar title.
        val title = AnnotatedString((state as? FeedbackState.Content)?.title ?: "")
        // Both state types carry their own illustration resource, and the when covers exactly
        // these two types.
        val illustrationRes = when (state) {
            is FeedbackState.Content -> {
                state.illustrationRes
            }

            is FeedbackState.FeedbackSent -> {
                state.illustrationRes
            }
        }
        val illustration = painterResource(id = illustrationRes)
        // The same AnnotatedString is passed for both texts of the collapsable title.
        val titleContainer = TitleFirstTextContainer(NavBarCollapsableText(title, title), null, null)
        val textContainerStyle = NavBarDefaults.textContainerStyle(
            backgroundColor = colors.background,
            titleColor = colors.content,
            iconColor = colors.content
        )
        val navBarStyle = NavBarDefaults.navBarStyle(
            backgroundColor = colors.background,
            contentColor = colors.content
        )
        val backIcon = painterResource(id = ViennaIconIds.vienna_icon_back)
        // The back icon is the nav bar's only action and sends FeedbackEvent.Back. Both gradient
        // stops of the nav bar background are transparent.
        ViennaNavBarKt.navBarWithLargeIllustration(
            illustration = illustration,
            title = titleContainer,
            actions = ViennaDefaultClickableIconModel(
                null,
                null,
                { onEvent(FeedbackEvent.Back) },
                backIcon
            ),
            background = NavBarDefaults.background(
                gradientColors = listOf(Color.Transparent, Color.Transparent)
            ),
            textContainerStyle = textContainerStyle,
            style = navBarStyle,
        ) {
            // FeedbackSentView is a ColumnScope extension, so this content lambda has to supply a
            // ColumnScope receiver for it to compile.
            when (state) {
                is FeedbackState.Content -> FeedbackForm(state = state, onEvent = onEvent)
                is FeedbackState.FeedbackSent -> FeedbackSentView(state = state)
            }
        }
        // The button is drawn after the nav bar in the same Box, so it sits above the scrolling
        // content at the bottom.
        when (state) {
            is FeedbackState.Content -> {
                FeedbackButton(
                    buttonText = stringResource(PelbeZoStrings.pelbezo_feedback_details_send),
                    buttonTestTag = "feedback_screen_button_tag",
                    buttonLoading = state.buttonLoading,
                    premium = state.isPremium,
                    onButtonClick = {
                        onEvent.invoke(FeedbackEvent.Send)
                    }
                )
            }

            is FeedbackState.FeedbackSent -> {
                // After sending, the button never shows loading and fires Done instead of Send. It
                // keeps the same test tag, so tests find one button in either state.
                FeedbackButton(
                    buttonText = stringResource(PelbeZoStrings.pelbezo_feedback_details_done),
                    buttonTestTag = "feedback_screen_button_tag",
                    buttonLoading = false,
                    premium = state.isPremium,
                    onButtonClick = {
                        onEvent.invoke(FeedbackEvent.Done)
                    }
                )
            }
        }
    }
}

@Composable
fun FeedbackScreen(viewModel: FeedbackViewModel) {
    // Until the view model emits a non-null state, the whole screen renders nothing.
    val state = viewModel.state().collectAsState().value
    if (state != null) {
        FeedbackStateScreen(
            state = state,
            onEvent = viewModel::perform
        )
    }
}

/**
 * Shifts its content up by 80dp, the same height the form's spacer reserves for the bottom button.
 * weight(1f) lets it take the space left in the parent column.
 */
@Composable
fun ColumnScope.FeedbackSentView(state: FeedbackState.FeedbackSent) {
    val colors = PremiumBannerComponents.managerColors(premium = state.isPremium)
    Column(
        modifier = Modifier
            .offset(y = (-80).dp)
            .weight(1f)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Draws the state's icon on the palette's icon background with its tint, followed by the
        // state's title and subtitle.
        UiHelpers.liftWithHandler(
            Modifier,
            colors.iconBackground,
            painterResource(state.iconRes),
            colors.iconTint,
            title = state.title,
            subtitle = state.subtitle,
        )
    }
}
