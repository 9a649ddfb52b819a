/*
 * Renders the onboarding screen from the view model's live state as a loading, content or error
 * layout. OnboardingScreen observes the state and sends events back through perform.
 * OnboardingContent maps each state to a layout. OnboardingScaffold supplies the shared nav bar
 * with illustration, title, gradient and back button, and takes the body as a slot.
 */
package privivo.onboarding

import privivo.R
import privivo.onboarding2.PriviVoOnboardingViewModel
import privivo.ui.ErrorScreen
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.common.util.rememberLiveDataState
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.screen.ViennaNavBarWithPadding
import app.ui.resources.loadPainter
import app.ui.resources.loadString
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import app.vienna.R as ViennaR
import ru.telvoro.privivo.presentation.model.onboarding.OnboardingEvent
import ru.telvoro.privivo.presentation.model.onboarding.OnboardingState

@Composable
public fun OnboardingScreen(viewModel: PriviVoOnboardingViewModel) {
    // Nothing is drawn until the live data holds a state, because a null value returns before any
    // layout.
    val state = rememberLiveDataState(viewModel.state()).value ?: return
    OnboardingContent(state, viewModel::perform)
}

@Composable
fun OnboardingContent(
    state: OnboardingState,
    onEvent: (OnboardingEvent) -> Unit
) {
    when (state) {
        OnboardingState.Loading -> {
            // Loading shows only the scaffold, compact and empty, so the back button still works
            // while content loads.
            OnboardingScaffold(
                onBack = { onEvent(OnboardingEvent.BackButtonClicked) },
                isCompact = true,
                content = {}
            )
        }

        is OnboardingState.Content -> {
            OnboardingScaffold(
                onBack = { onEvent(OnboardingEvent.BackButtonClicked) },
                content = { OnboardingBody(state, onEvent) }
            )
        }

        is OnboardingState.Error -> {
            // An error replaces the scaffold entirely, and the error screen gets the same event
            // callback.
            ErrorScreen(state.errorState, onEvent)
        }
    }
}

@Composable
fun OnboardingScaffold(
    onBack: () -> Unit,
    isCompact: Boolean = false,
    content: @Composable () -> Unit
) {
    // isCompact also sets the card's bottom padding to 0 dp instead of 24 dp, so the loading
    // layout is tighter at the bottom.
    ViennaNavBarWithPadding(
        backgroundImage = loadPainter(R.drawable.privivo_large_illustration),
        title = TitleFirstTextContainer(
            NavBarCollapsableText(
                expandedStateText = AnnotatedText(loadString(R.string.privivo_onboarding_screen_title)),
                collapsableStateText = AnnotatedText(loadString(R.string.privivo_onboarding_screen_title))
            ),
            null,
            null,
        ),
        snackbarStyle = ViennaDefaults.createSquircleCard(
            content = PaddingValues(
                start = 24.dp,
                end = 24.dp,
                top = 24.dp,
                bottom = if (isCompact) 0.dp else 24.dp,
            )
        ),
        titleStyle = ViennaDefaults.createTextStyle(
            color = ColorTokens.PaletteNeutralDarkE0,
            contentColor = ColorTokens.PaletteNeutralDarkE0
        ),
        gradientModel = ViennaDefaults.createGradient(
            colors = listOf(
                ColorTokens.PaletteNeutralDarkB0,
                ColorTokens.PaletteNeutralDarkB0
            )
        ),
        backAction = ViennaDefaultClickableIconModel(
            painter = loadPainter(ViennaR.drawable.vienna_icon_back),
            onClick = { onBack() }
        ),
        isCompact = isCompact,
        tag = "nav_bar_tag",
        content = { content() }
    )
}

/**
 * A top-level 20 dp spacing value in this package.
 */
val contentPadding = 20.dp
