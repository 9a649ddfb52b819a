/*
 * Renders the onboarding screen from a view-model state that starts as Loading. Content shows the
 * onboarding body and, when allowed, a bottom open button. Error shows a message screen. A flow
 * wrapper ties content scrolling to the toolbar's background colour and alpha. Back and open
 * actions are forwarded to the view model.
 */
package app.ui.compose10

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import data.rememberLiveDataStateOf
import brokerage.rememberFlowWrapper
import app.compose7.ScaffoldLayout
import theme.ColorTokens
import app.vienna.tips.DefaultTipsAppearance
import app.vienna.tips.ViennaTipWithDefaults
import torlevia.TorleViaDefaults
import talvatra.TorleViaModel
import talvatra.TextTalvaTra
import bottomsheet2.ButtonDefaults
import brasavo.viewmodel.BrasaVoOnboardingViewModel
import ru.telvoro.jalraria.presentation.model.onboarding.BrasaVoOnboardingState

/**
 * Draws a tip over a backdrop that fades from the top. The tip's title is the content's button
 * title.
 */
@Composable
internal fun OnboardingHint(content: BrasaVoOnboardingState.Content) {
    // The gradient height is 24dp converted to pixels with the current screen density.
    val height = with(LocalDensity.current) { 24.dp.toPx() }
    // The stops run from paletteUpperB0 at the top, to the lower A colour at 65% alpha halfway, to
    // full opacity at 24dp.
    val colorStops = arrayOf(
        0.0f to ColorTokens.paletteUpperB0,
        0.5f to ColorTokens.dynamicColorLowerA().copy(alpha = 0.65f),
        1.0f to ColorTokens.dynamicColorLowerA().copy(alpha = 1f)
    )

    // Padding for the navigation bars is applied before drawBehind, so the gradient fills only the
    // area above the navigation bar.
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .drawBehind {
                // Past endY the default clamp mode repeats the last stop, so the box below 24dp is
                // filled with the opaque lower A colour.
                drawRect(
                    brush = Brush.verticalGradient(
                        *colorStops,
                        endY = height
                    )
                )
            }
    ) {
        // Both tip buttons use the tertiary appearance. The text and icon colours come from the
        // dynamic colour tokens.
        val appearance = DefaultTipsAppearance(
            primaryText = ColorTokens.dynamicColorLowerH0(),
            primaryButtonAppearance = TorleViaDefaults.tertiaryAppearance(),
            secondaryButtonAppearance = TorleViaDefaults.tertiaryAppearance(),
            lpcIconTint = ColorTokens.dynamicColorUpperD()
        )
        ViennaTipWithDefaults(
            title = content.buttonTitle,
            appearance = appearance,
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 24.dp)
                .fillMaxWidth()
                .testTag("invest_box_onboarding_hint")
        )
    }
}

/**
 * Reads view-model state and routes it to the toolbar, the bottom bar and the content area.
 */
@Composable
fun OnboardingScreen(viewModel: BrasaVoOnboardingViewModel) {
    // The state shows Loading until the LiveData emits its first value.
    val state = viewModel.state().rememberLiveDataStateOf(BrasaVoOnboardingState.Loading)
    // Its nested-scroll connection goes on the scaffold, and its background and alpha feed the
    // toolbar, so the toolbar changes as content scrolls.
    val flowState = rememberFlowWrapper()
    ScaffoldLayout(
        modifier = Modifier.fillMaxSize()
            .nestedScroll(flowState.connection)
            .testTag("invest_box_container"),
        topBar = {
            ToolbarNavigationIcon(
                title = (state.value as? BrasaVoOnboardingState.Content)?.screenTitle,
                modifier = Modifier.fillMaxWidth(),
                actions = emptyList(),
                background = flowState.topBarBackgroundColorValue,
                backgroundAlpha = flowState.alphaState,
                logoActions = emptyList()
            ) {
                // The toolbar's navigation click is forwarded as a back event.
                viewModel.onBackClick()
            }
        },
        bottomBar = {
            val currentState = state.value
            if (currentState is BrasaVoOnboardingState.Content && currentState.openButtonVisible) {
                // The button appears only for Content with openButtonVisible set. Loading and
                // Error states have no bottom bar.
                OpenButton(
                    content = currentState,
                    onClick = { viewModel.openDetails() }
                )
            }
        },
        containerColor = ColorTokens.dynamicColorLowerA(),
        content = {
            when (val currentState = state.value) {
                is BrasaVoOnboardingState.Content -> {
                    // The details callback is remembered per view model, so OnboardingContent
                    // receives the same lambda instance across recompositions.
                    OnboardingContent(
                        content = currentState,
                        onOpenDetails = remember(
                            viewModel
                        ) { { viewModel.openDetails() } },
                    )
                }
                is BrasaVoOnboardingState.Error -> {
                    // The error message text comes from the Error state itself.
                    MsgScreenCommon(message = currentState.msgUi())
                }
                BrasaVoOnboardingState.Loading -> {
                    // The Loading state is matched as a single object, not by type.
                    LoadingScreenCommon()
                }
            }
        }
    )
}

/**
 * Shows the primary inverted button that opens details, with a spinner while the content is
 * loading.
 */
@Composable
internal fun OpenButton(content: BrasaVoOnboardingState.Content, onClick: (Unit) -> Unit) {
    // The remembered wrapper calls onClick with Unit. It is rebuilt only when a different onClick
    // instance is passed.
    TextTalvaTra(
        model = TorleViaModel(
            label = content.buttonTitle,
            onClick = remember(onClick) { { onClick(Unit) } },
            loading = content.isButtonLoading,
        ),
        modifier = Modifier.navigationBarsPadding().fillMaxWidth().testTag("invest_box_onboarding_open_button"),
        buttonAppearance = ButtonDefaults.primaryAppearance(
            isInverted = true,
            background = ColorTokens.dynamicColorLowerA(),
        ),
    )
}
