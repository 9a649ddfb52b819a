/*
 * Draws the onboarding screen for a content state: a Scaffold with a collapsing top bar hosts a
 * scrollable column of header, how-it-works, safety and FAQ sections, with a bottom button laid
 * over it. Clicks in each section become DalbeRelEvent values passed to onEvent. When headerState
 * changes, both the column's scroll position and the toolbar offset are reset, so a new header is
 * shown from the top. The button's measured height is fed back as extra bottom padding so the last
 * section can scroll clear of it.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingState
import ru.telvoro.uiext.screenConfig

@Composable
internal fun DalbeRelContent(
    state: RepositOnboardingState.Content,
    onEvent: (DalbeRelEvent) -> Unit,
    padding: PaddingValues
) {
    val scrollState = rememberScrollState()

    // IMPORTANT: reset scroll when the header state changes
    LaunchedEffect(state.headerState) {
        scrollState.scrollTo(0)
    }

    // Measured height of the bottom button, kept free below the scrollable content
    val bottomButtonHeight = remember { mutableIntStateOf(0) }
    // Converts the stored pixel height to dp with the current density, e.g. 144 px at density 3
    // gives 48 dp.
    val bottomInset = with(LocalDensity.current) { bottomButtonHeight.intValue.toDp() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .applyScreenConfig(screenConfig(LocalContext.current))
    ) {
        // Padding comes before verticalScroll, so it insets the scroll viewport itself, while the
        // background comes after it and covers the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding.plusPadding(bottom = bottomInset))
                .verticalScroll(scrollState)
                .background(ViennaColors.screenBackground, RectangleShape),
            verticalArrangement = Arrangement.Top
        ) {

            OnboardingHeader(state = state.headerState)

            SectionDivider()

            RepositHowItWorkModelSection(
                state = state.howItWork,
                onClick = { onEvent(DalbeRelEvent.HowItWorkClicked) }
            )

            RepositSafetyCard(
                state = state.safety,
                onClick = { onEvent(DalbeRelEvent.SafetyClicked) }
            )

            RepositFaqSection(
                state = state.faq,
                onClick = { onEvent(DalbeRelEvent.FaqClicked) }
            )

            SectionDivider()
        }

        // The button sits in the Box on top of the column rather than inside it, so it stays fixed
        // at the bottom while the sections scroll underneath.
        BottomButtonEnable(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .onSizeChanged { bottomButtonHeight.intValue = it.height },
            state = state.bottomButton,
            onClick = { onEvent(DalbeRelEvent.BottomButtonClicked) }
        )
    }
}

@Composable
internal fun DalbeRelScreen(
    state: RepositOnboardingState.Content,
    onEvent: (DalbeRelEvent) -> Unit

) {
    val toolbarBehavior = rememberToolbarBehavior()
    // Clears the toolbar's height offset whenever headerState changes, matching the scroll reset
    // in DalbeRelContent.
    LaunchedEffect(state.headerState) {
        toolbarBehavior.state.heightOffset = 0f
    }
    // nestedScroll links the column's scrolling to the toolbar behavior, and contentPadding from
    // the Scaffold keeps the content below the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(toolbarBehavior.nestedScrollConnection),
        topBar = {
            DalbeRelTopBar(state, onEvent, toolbarBehavior)
        }
    ) { contentPadding ->
        DalbeRelContent(state, onEvent, contentPadding)
    }

}
