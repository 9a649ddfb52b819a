/*
 * Draws an onboarding screen that shows one fraud operation. The view model's state is observed
 * and switched to a loading, error or content view. Every user action goes back to the view model
 * as an OnboardingEvent through a single callback. The content view stacks a photo nav bar, with
 * the fraud operation cell in its list, under a bottom button block whose enabled flags depend on
 * each other's loading state.
 */
package app.garronia.ui

import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import actionbuttondefaults.ActionButtonsDefaults
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import cardoperationcheckres.R
import cellstyles.createListItemStyle
import cellstyles.createSquircleListItemStyle
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.clickableicon.ViennaDefaultClickableIconModel
import app.ui.state.rememberLiveDataState
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import paddings.copy
import photonavbar.navBarWithPhoto
import ru.telvoro.garronia.presentation.model.onboarding.FraudOperationModel
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingEvent
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingState
import ru.telvoro.alrazo.compose.widget.cell.v3.RightTextContent
import app.squircle.compose.createColors
import squircle.createDefaultDimensionsAll
import squircle.createStatusBadgeDimensions
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import statescreens.ErrorContent
import statescreens.ScreenContent
import theme.ColorTokens
import app.ixtario.content.TypographyStyle
import app.resources8.ViennaIconIds
import app.async.work.OnboardingViewModel

/**
 * Nothing is drawn while the observed state is null; otherwise showState gets the state, with
 * perform as its event sink.
 */
@Composable
public fun showOnboarding(viewModel: OnboardingViewModel) {
    val state = viewModel.state().rememberLiveDataState().value
    when (val s = state) {
        null -> Unit
        else -> showState(state = s, event = viewModel::perform)
    }
}

@Composable
public fun showState(
    state: OnboardingState,
    event: (OnboardingEvent) -> Unit,
) {
    // Loading and Error are matched as single objects and Content by type. The loading view wires
    // both close and back, while the error view only offers Retry.
    when (state) {
        OnboardingState.Loading -> ScreenContent(
            onCloseClick = { event.invoke(OnboardingEvent.CloseClick) },
            onBackClick = { event.invoke(OnboardingEvent.BackClick) }
        )
        OnboardingState.Error -> ErrorContent(
            onEvent = { event.invoke(OnboardingEvent.Retry) }
        )
        is OnboardingState.Content -> showContent(
            content = state,
            event = event
        )
    }
}

/**
 * The Box layers its children in order, so the buttons added after the nav bar are drawn on top of
 * it.
 */
@Composable
public fun showContent(content: OnboardingState.Content, event: (OnboardingEvent) -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        val illustration = painterResource(R.drawable.garronia_ill_onboarding)
        // Only the title string resource is visible; the second collapsible text is empty and both
        // remaining slots are null.
        val title = TitleFirstTextContainer(
            NavBarCollapsableText(
                AnnotatedString(stringResource(content.data.titleRes)),
                AnnotatedString(""),
            ),
            null,
            null,
        )
        val textContainerStyle = ViennaDefaults.textContainerStyle(
            contentPadding = PaddingValues(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 20.dp),
        )
        val navBarContentColor = ColorTokens.navBarContent
        val navBarColors = ViennaDefaults.navBarColors(
            iconColor = navBarContentColor,
            textColor = navBarContentColor,
        )
        val navBarGradientColor = ColorTokens.navBarGradient
        // Passing the same colour twice makes the gradient a flat fill.
        val backgroundStyle = ViennaDefaults.backgroundStyle(
            gradientColors = listOf(navBarGradientColor, navBarGradientColor),
        )
        val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
        // The leading button sends BackClick, the same event as the loading view's back action.
        navBarWithPhoto(
            illustration = illustration,
            title = title,
            leadingButton = ViennaDefaultClickableIconModel(
                null,
                null,
                { event.invoke(OnboardingEvent.BackClick) },
                backIcon,
            ),
            backgroundStyle = backgroundStyle,
            colors = navBarColors,
            textContainerStyle = textContainerStyle,
            listContent = {
                LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp)) {
                    // A single item holds the fraud cell and an 8dp gap below it.
                    item {
                        showFraudOperation(model = content.data.fraudOperation)
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        )
        // The buttons are full width and aligned to the bottom centre, so they stay at the bottom
        // however the list is scrolled.
        showButtons(
            modifier = j2_2.t(Modifier.fillMaxWidth().align(Alignment.BottomCenter)),
            content = content,
            event = event
        )
    }
}

/**
 * Builds one or two vertical buttons with the primary always first. Each click sends ButtonClick
 * carrying that button's own model, so the view model can tell them apart.
 */
@Composable
public fun showButtons(
    modifier: Modifier,
    content: OnboardingState.Content,
    event: (OnboardingEvent) -> Unit,
) {
    // The container keeps its default padding except the bottom, which is replaced with 16dp.
    ActionButtonsContainer(
        orientation = Orientation.Vertical,
        buttons = buildList {
            // Each button is disabled while the other one loads, but its own loading does not
            // disable it. For example, with the primary loading and the secondary idle, the
            // primary stays enabled with isLoading set and the secondary is disabled. With no
            // secondary, the primary is enabled because null != true.
            val primaryButton = content.data.primaryButton
            add(
                TorleViaModel(
                    text = stringResource(primaryButton.textRes),
                    onClick = { event.invoke(OnboardingEvent.ButtonClick(primaryButton)) },
                    enabled = content.data.secondaryButton?.isLoading != true,
                    isLoading = primaryButton.isLoading
                )
            )
            // A null secondary adds nothing, leaving a one-button list.
            content.data.secondaryButton?.let { secondaryButton ->
                add(
                    TorleViaModel(
                        text = stringResource(secondaryButton.textRes),
                        onClick = { event.invoke(OnboardingEvent.ButtonClick(secondaryButton)) },
                        enabled = !content.data.primaryButton.isLoading,
                        isLoading = secondaryButton.isLoading
                    )
                )
            }
        },
        modifier = modifier,
        style = ActionButtonsDefaults.containerStyle(
            contentPadding = ActionButtonsDefaults.containerStyle().contentPadding.copy(bottom = 16.dp)
        )
    )
}

/**
 * Builds a list-item cell with a squircle icon from the given drawable, default squircle sizes and
 * a title only, with no subtitle or right-side content.
 */
@Composable
public fun showHeader(
    text: String,
    iconRes: Int
) {
    val squircleDimensions = createDefaultDimensionsAll()
    val style = createListItemStyle(
        squircleDimensions = squircleDimensions,
        cellPaddings = PaddingValues(
            horizontal = 16.dp,
            vertical = 12.dp,
        ),
    )
    val iconPainter = painterResource(iconRes)
    // Uses the plain squircle colour tokens, unlike the blocked tokens in showFraudOperation.
    val squircleColors = createColors(
        ColorTokens.squircleBackground,
        ColorTokens.squircleIcon,
    )
    ViennaSquircleCell(
        model = SquircleIconModel(iconPainter, squircleColors, null),
        content = TitleFirstContent(
            titleText = TextValue(text = text),
            subtitleText = null,
        ),
        rightSideContent = null,
        style = style,
    )
}

/**
 * Shows the fraud operation as a cell with a blocked icon, title and subtitle on the left and
 * titleRight on the right. It uses status-badge squircle sizes and B2 text styles.
 */
@Composable
public fun showFraudOperation(modifier: Modifier = Modifier, model: FraudOperationModel) {
    val squircleDimensions = createStatusBadgeDimensions()
    val style = createSquircleListItemStyle(
        squircleDimensions = squircleDimensions,
        cellPaddings = PaddingValues(
            horizontal = 16.dp,
            vertical = 12.dp,
        ),
        squircleTitleStyle = TypographyStyle.B2_MEDIUM,
        squircleSubtitleStyle = TypographyStyle.B2_REGULAR,
    )
    val iconPainter = painterResource(ViennaIconIds.vienna_icon_blocked)
    val squircleColors = createColors(
        ColorTokens.blockedSquircleBackground,
        ColorTokens.blockedSquircleIcon,
    )
    // The caller's modifier comes first, and a 20dp rounded cell background is then added to it.
    ViennaSquircleCell(
        model = SquircleIconModel(iconPainter, squircleColors, null),
        content = TitleFirstContent(
            titleText = TextValue(text = model.title),
            subtitleText = TextValue(text = model.subtitle),
        ),
        rightSideContent = RightTextContent(AnnotatedString(model.titleRight)),
        modifier = modifier.background(ColorTokens.cellBackground, RoundedCornerShape(20.dp)),
        style = style,
    )
}
