/*
 * Shows the onboarding flow as one of four screens, chosen by the state that the view model
 * publishes. OnboardingRoute observes that state and makes a stable event callback.
 * OnboardingContent passes both to the screen that matches the current state subtype. Every button
 * and back action goes back to the view model through that single callback, so the view model
 * alone decides the next state.
 */
package app.lanrelix

import app.common.ui.ThreeSlotContainer
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.t
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.vienna.TorleViaModel
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.bundle.BundleFactory
import app.common.ui.ScreenHelpers
import app.common.util.CommonFactories
import app.jalvavan.resources.JalvaVanStrings
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.sollabex.presentation.model.BraviTroOnboardingEvent
import ru.telvoro.sollabex.presentation.model.BraviTroOnboardingState
import app.compose7.ScaffoldLayout
import app.squircle.compose.DefaultViennaSquircleColors
import bravitro.ui3.BraviTroStatusScreen
import app.utils.StringResources
import app.bravitro.esia.BraviTroOnboardingViewModel

@Composable
fun OnboardingRoute(viewModel: BraviTroOnboardingViewModel) {
    // The state is seeded with an empty Content(), so it is never null and the when below always
    // has a value to branch on. SetupRoute differs: it has no seed and must null-check.
    val state by CommonFactories.rememberLiveDataStateOf(viewModel.state(), initial = BraviTroOnboardingState.Content())
    // Keying remember on viewModel keeps the same function reference across recompositions.
    // Children therefore get an unchanged callback, and a new callback is made only when a
    // different view model instance is passed in.
    val handleEvent = remember(viewModel) { viewModel::perform }

    OnboardingContent(state, handleEvent)
}

@Composable
private fun OnboardingContent(
    state: BraviTroOnboardingState,
    handleEvent: (BraviTroOnboardingEvent) -> Unit,
) {
    // Each state subtype maps to exactly one screen composable, and each of those screens gets the
    // same handleEvent.
    when (state) {
        is BraviTroOnboardingState.Content -> {
            ContentScreen(state, handleEvent)
        }

        is BraviTroOnboardingState.ErrorState -> {
            ErrorScreen(state, handleEvent)
        }

        is BraviTroOnboardingState.FullScreenLoading -> {
            LoadingScreen(handleEvent)
        }

        is BraviTroOnboardingState.BusinessErrorState -> {
            BusinessErrorScreen(state, handleEvent)
        }
    }
}

@Composable
private fun LoadingScreen(handleEvent: (BraviTroOnboardingEvent) -> Unit) {
    // Only two slot lambdas are passed: the first holds a top bar with a back action, so the user
    // can leave while loading; the second holds the indeterminate spinner.
    ThreeSlotContainer(
        Modifier.t(),
        {
            SimpleTopBarNav(onBack = { handleEvent(BraviTroOnboardingEvent.OnBackClick) })
        },
        {
            CircularProgressIndicator()
        },
    )
}

@Composable
private fun ErrorScreen(
    state: BraviTroOnboardingState.ErrorState,
    handleEvent: (BraviTroOnboardingEvent) -> Unit,
) {
    // The optional button model is built only when the state allows a retry. Its text feeds
    // buttonSecondText, so with isTryAgainVisible false, secondaryButton is null and
    // buttonSecondText becomes null too.
    val secondaryButton = if (state.isTryAgainVisible) TorleViaModel(
        text = StringResources.getString(JalvaVanStrings.jalvavan_try_again),
        onClick = { handleEvent(BraviTroOnboardingEvent.OnReloadClick) }
    ) else null

    // The title is resolved from a resource id carried in the state, while the message is shown as
    // given. The primary button is labelled with the exit string and emits OnTerminateClick.
    BraviTroStatusScreen.statusScreen(
        params = BraviTroStatusScreenParams(
            title = StringResources.getString(state.titleResId),
            text = state.message,
            screenType = BraviTroStatusScreenParams.ScreenType.ERROR,
            buttonText = StringResources.getString(JalvaVanStrings.jalvavan_button_exit),
            buttonSecondText = secondaryButton?.text,
        ),
        onButtonClick = { handleEvent(BraviTroOnboardingEvent.OnTerminateClick) },
        onButtonSecondClick = remember(secondaryButton) { {} },
    )
}

@Composable
private fun ContentScreen(
    content: BraviTroOnboardingState.Content,
    handleEvent: (BraviTroOnboardingEvent) -> Unit,
) {
    ScaffoldLayout(
        modifier = Modifier.t(),
        topBar = {
            SimpleTopBarNav(onBack = { handleEvent(BraviTroOnboardingEvent.OnBackClick) })
        },
    ) { _ ->
        Box(modifier = Modifier.fillMaxSize()) {
            // The column fills the Box and scrolls vertically with its own remembered scroll
            // state. Its direct children are spaced 8dp apart.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = spacedBy(8.dp)
            ) {
                // The 24dp spacers at the top and at the bottom of the column frame the inner
                // padded block.
                UnMarginSpacer(24.dp)
                PaddingsColumn(
                    modifier = Modifier,
                    verticalArrangement = spacedBy(24.dp),
                ){
                    // The heading comes from the state's screenTitleResId. The two body lines and
                    // the three items below use fixed string resources.
                    ViennaTypographyTitle5(text = StringResources.getString(content.screenTitleResId))
                    ViennaTypographyRegularBody(text = StringResources.getString(JalvaVanStrings.jalvavan_onboarding_first_line))
                    ViennaTypographyRegularBody(text = StringResources.getString(JalvaVanStrings.jalvavan_onboarding_second_line))
                    // The three feature rows are spaced 8dp apart inside a block whose own
                    // children are spaced 24dp apart.
                    Column(
                        verticalArrangement = spacedBy(8.dp)
                    ) {
                        TwoLineItem(
                            iconRes = BraviTroUiRes.ic_lock,
                            titleRes = JalvaVanStrings.jalvavan_onboarding_third_line_title,
                            descriptionRes = JalvaVanStrings.jalvavan_onboarding_third_line_description,
                        )
                        TwoLineItem(
                            iconRes = BraviTroUiRes.ic_timer_off,
                            titleRes = JalvaVanStrings.jalvavan_onboarding_fourth_line_title,
                            descriptionRes = JalvaVanStrings.jalvavan_onboarding_fourth_line_description,
                        )
                        TwoLineItem(
                            iconRes = BraviTroUiRes.ic_document_lock,
                            titleRes = JalvaVanStrings.jalvavan_onboarding_fifth_line_title,
                            descriptionRes = JalvaVanStrings.jalvavan_onboarding_fifth_line_description,
                        )
                    }
                }
                UnMarginSpacer(24.dp)

            }

            // The button is declared after the Column in the same Box, so it is drawn above the
            // scrolling content and pinned to the bottom centre. Its spinner follows
            // content.onCreateLoading, and a tap emits OnCreateClick.
            TorleViaMain(
                text = StringResources.getString(JalvaVanStrings.jalvavan_button_create),
                onClick = { handleEvent(BraviTroOnboardingEvent.OnCreateClick) },
                modifier = PaddingsModifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                isLoading = content.onCreateLoading,
            )
        }
    }
}

@Composable
private fun BusinessErrorScreen(
    state: BraviTroOnboardingState.BusinessErrorState,
    handleEvent: (BraviTroOnboardingEvent) -> Unit,
) {
    // For a business error, the title and details arrive as ready text in businessErrorModel, not
    // as resource ids. The screen uses the REJECT type and has one button, which emits
    // OnTerminateClick.
    BraviTroStatusScreen.statusScreen(
        params = BraviTroStatusScreenParams(
            screenType = BraviTroStatusScreenParams.ScreenType.REJECT,
            title = state.businessErrorModel.title,
            text = state.businessErrorModel.details,
        ),
        onButtonClick = { handleEvent(BraviTroOnboardingEvent.OnTerminateClick) },
    )
}

@Composable
private fun TwoLineItem(
    iconRes: Int,
    titleRes: Int,
    descriptionRes: Int,
) {
    // The icon is turned into a painter from its resource id, and both texts are resolved from
    // string ids. The colour set is built positionally from two surface tokens followed by the
    // default and active icon tokens.
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = BundleFactory.painter(iconRes),
            colors = DefaultViennaSquircleColors(
                ColorTokens.surface(),
                ColorTokens.surface(),
                ColorTokens.iconDefault(),
                ColorTokens.iconActive(),
            )
        ),
        content = TitleFirstContent(
            titleModel = TextValue(text = StringResources.getString(titleRes)),
            subtitleModel = TextValue(text = StringResources.getString(descriptionRes)),
        )
    )
}
