/*
 * Hosts the policy form screen. PolicyFormContent collects the view model's state with lifecycle
 * awareness, starting from a LoadingState placeholder. It passes each new state to PolicyFormBody,
 * with viewModel::perform as the single event sink. PolicyFormBody chooses between a full error
 * screen and the per-step content, and layers a notification host over both. farePerKmPanel frames
 * a step: a navigation bar with a back button and an optional subtitle sits above the step
 * content, and either a skeleton bar or a progress bar is drawn over the top.
 */
package insurance3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.command.NotificationComposables
import app.command.TimedRequests
import app.insurance.retail.PolicyFormViewModel
import app.screen2.ErrorScreenContent
import insurance.resources.InsurancePolicyStringIds
import insurance.ui2.createInsuranceColors
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewEvent
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewState
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors
import systembar.ui.NavigationBarScrimEffect
import app.clickableicon.ViennaDefaultClickableIconModel
import app.resources8.ViennaIconIds
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import ui.progress.showMaxProgress
import ui.skeleton.LocalSkeletonStyle
import ui.skeleton.rememberSkeletonBrush

@Composable
fun PolicyFormContent(viewModel: PolicyFormViewModel, isDarkTheme: Boolean) {
    // Collection pauses while the lifecycle is below STARTED. Until the first emission the screen
    // sees LoadingState, so the body always has a state to render.
    val uiState = viewModel.state().collectAsStateWithLifecycle(
        initialValue = PolicyFormViewState(screenState = PolicyFormViewState.ScreenState.LoadingState),
    )
    val colors = createInsuranceColors(isDarkTheme)

    // Called only in dark theme, and then with false; in light theme no scrim effect is composed
    // at all.
    if (isDarkTheme) {
        NavigationBarScrimEffect(false)
    }

    // The method reference sends every UI event to the view model, and state changes reach the
    // screen only through the collected flow.
    PolicyFormBody(
        state = uiState.value,
        colors = colors,
        onEvent = viewModel::perform,
    )

    // Intercepts system back while this composable is in composition and sends BackPressed, the
    // same event the error screen's close icon sends.
    BackHandler { viewModel.perform(PolicyFormViewEvent.BackPressed) }
}

@Composable
fun PolicyFormBody(
    state: PolicyFormViewState,
    colors: InsuranceColors,
    onEvent: (PolicyFormViewEvent) -> Unit,
) {
    // Remembered so the notification state keeps its contents across recompositions; the host at
    // the bottom of the Box reads this same instance.
    val timedRequests = remember { TimedRequests() }

    // Keyed on Unit, so show receives only the state present at first composition; later states do
    // not restart this effect.
    LaunchedEffect(Unit) {
        timedRequests.show(state)
    }

    Box {
        // An error state replaces the whole step content. Its primary button sends a new
        // OnScreenVisible instance on each click.
        if (state.screenState is PolicyFormViewState.ScreenState.ErrorState) {
            ErrorScreenContent(
                description = stringResource(InsurancePolicyStringIds.insurancepolicy_common_error_description),
                buttonText = stringResource(InsurancePolicyStringIds.insurancepolicy_common_error_button),
                onIconClick = { onEvent(PolicyFormViewEvent.BackPressed) },
                onPrimaryButtonClick = { onEvent(PolicyFormViewEvent.OnScreenVisible()) },
                style = colors.errorScreenStyle,
            )
        } else {
            // Everything inside gets colors.iconColors as the skeleton style; the error screen is
            // outside this scope and does not.
            CompositionLocalProvider(LocalSkeletonStyle provides colors.iconColors) {
                ScreenStateContent(
                    colors = colors,
                    state = state,
                    onEvent = onEvent,
                )
            }
        }

        // Declared last in the Box, so notifications are drawn above both the error screen and the
        // step content.
        NotificationComposables.NotificationHost(state = timedRequests) { data ->
            NotificationComposables.Notification(data)
        }
    }
}

/**
 * progress and subtitle are nullable string resource ids. A null progress gives an empty title,
 * and a null subtitle leaves the subtitle out of the nav bar.
 */
@Composable
fun farePerKmPanel(
    colors: InsuranceColors,
    progress: Int?,
    subtitle: Int?,
    onClickBack: () -> Unit,
    anchorActionBar: Float,
    isSkeletonVisible: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    val titleText = AnnotatedString(progress?.let { stringResource(it) } ?: "")
    val subtitleText = subtitle?.let { AnnotatedString(stringResource(it)) }

    // The Box stacks the indicator, declared after the Column, on top of the nav bar.
    // statusBarsPadding keeps both below the status bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.primaryColor)
            .statusBarsPadding(),
    ) {
        Column {
            // The same text is given as both forms of each NavBarCollapsableText, so collapsing
            // does not change the wording.
            val textContainer = TitleFirstTextContainer(
                title = NavBarCollapsableText(titleText, titleText),
                additionalText = null,
                subtitleText = subtitleText?.let { NavBarCollapsableText(it, it) },
            )

            val backButton = ViennaDefaultClickableIconModel(
                onClick = onClickBack,
                painter = painterResource(ViennaIconIds.vienna_icon_back),
            )

            // The bar uses primaryColor as its background, the same as the Box, and
            // backgroundColor for its content and icons.
            val navBarStyle = ViennaDefaults.navBarStyle(
                backgroundColor = colors.primaryColor,
                contentColor = colors.backgroundColor,
                iconTint = colors.backgroundColor,
            )

            val navBarTextStyle = ViennaDefaults.navBarTextStyle(
                backgroundColor = colors.primaryColor,
                textColor = colors.backgroundColor,
            )

            // isCollapsable follows isSkeletonVisible, so the bar is collapsable only while the
            // skeleton is shown.
            NavBarLayouts.NavBar(
                title = textContainer,
                modifier = Modifier.testTag("policy_form_nav_bar_tag"),
                navigationIcon = backButton,
                isCollapsable = isSkeletonVisible,
                colors = navBarStyle,
                style = navBarTextStyle,
            )

            // The step content goes below the nav bar in the same Column and receives ColumnScope,
            // which lets a section such as LatinNameSection use weight.
            content()
        }

        // Skeleton placeholder while loading, otherwise the step progress bar
        if (isSkeletonVisible) {
            // The brush is only requested inside this branch, so it exists only while the skeleton
            // is visible.
            val brush = rememberSkeletonBrush()
            // A bar 4dp tall, inset 64dp on each side and 20dp from the top, clipped to rounded
            // ends.
            Canvas(
                modifier = Modifier
                    .padding(start = 64.dp, top = 20.dp, end = 64.dp)
                    .height(4.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp)),
            ) {
                drawRect(brush = brush)
            }
        } else {
            // Uses the same padding as the skeleton bar, so going from loading to loaded swaps one
            // bar for the other in the same place.
            showMaxProgress(
                modifier = Modifier.padding(start = 64.dp, top = 20.dp, end = 64.dp),
                anchorActionBar = anchorActionBar,
                strokeColor = colors.progressColors,
            )
        }
    }
}
