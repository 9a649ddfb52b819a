/*
 * Composes the qualification survey screen from a view-model state flow. SurveyScreen collects the
 * state, starting from Loading, and passes it with the view model's perform function as the event
 * sink to SurveyScaffold. SurveyScaffold sends system back presses and the top-bar buttons as
 * BackClick and QuitClick events. In the Content state it shows a pager that follows the state's
 * current page, plus a top-bar progress bar animated by ProgressAnimator variant 0 and a quit
 * label.
 */
package app.compose.common

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import qualification.R
import ru.telvoro.valratra.presentation.model.survey.QualificationSurveyEvent
import ru.telvoro.valratra.presentation.model.survey.QualificationSurveyState
import ru.telvoro.valratra.presentation.ui.compose.QualificationContent
import app.qualification.survey.QualificationSurveyViewModel
import vienna.R as ViennaR
import app.progressbar.ProgressBarDefaults
import app.progressbar.DefaultProgressBarSize
import viennatext.ViennaText
import theme.LocalViennaTypography
import viennatheme.ViennaColorTokens

@Composable
fun ContentPage(
    content: QualificationSurveyState.Content,
    qualificationContent: QualificationContent,
    onEvent: (QualificationSurveyEvent) -> Unit,
    modifier: Modifier
) {
    // The page count is read through a lambda, so it tracks changes in content.pages.
    val pagerState: PagerState = rememberPagerState { content.pages.size }
    val currentPage = content.currentPage
    // Restarts only when currentPage changes; a null page leaves the pager where it is.
    LaunchedEffect(currentPage) {
        currentPage?.let { pagerState.animateScrollToPage(it) }
    }
    // Swiping is disabled, so pages change only when the state's current page changes.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = false,
        key = { page -> content.pages[page].id }
    ) { page ->
        qualificationContent.Page(content.pages[page], onEvent)
    }
}

@Composable
fun ProgressBar(
    value: Float,
    modifier: Modifier
) {
    // Holds the last fully animated progress and survives saved-state restoration, so a recreated
    // bar starts from it rather than from zero.
    val currentProgressFloat = rememberSaveable { mutableFloatStateOf(0.0f) }
    // Keyed on value, so each new target gets a fresh Animatable starting at the last settled
    // progress; progress 0.3 followed by 0.6 animates from 0.3 to 0.6.
    val progressAnimatable = remember(value) { Animatable(currentProgressFloat.floatValue) }
    // If value changes before the animation ends, this effect is cancelled before the target is
    // stored, and the next animation starts from the older settled value.
    LaunchedEffect(value) {
        ProgressAnimator(
            0,
            progressAnimatable,
            value,
            currentProgressFloat
        ).run()
    }
    DefaultProgressBarSize(
        modifier = modifier,
        value = progressAnimatable.value,
        style = ProgressBarDefaults.createStyle(accent = ViennaColorTokens.progressAccent),
        size = ProgressBarDefaults.defaultSize()
    )
}

@Composable
fun SurveyScreen(
    viewModel: QualificationSurveyViewModel,
    content: QualificationContent
) {
    // Loading is shown until the flow emits its first state.
    SurveyScaffold(viewModel.state().collectAsState(QualificationSurveyState.Loading).value, content, viewModel::perform)
}

@Composable
fun SurveyScaffold(
    state: QualificationSurveyState,
    content: QualificationContent,
    onEvent: (QualificationSurveyEvent) -> Unit
) {
    // Remembering the lambda against onEvent keeps the same callback across recompositions while
    // onEvent is unchanged.
    val onBackClick = remember(onEvent) { { onEvent(QualificationSurveyEvent.BackClick) } }
    BackHandler(onBack = onBackClick)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBar(
                state,
                Modifier,
                { onEvent(QualificationSurveyEvent.BackClick) },
                { onEvent(QualificationSurveyEvent.QuitClick) }
            )
        }
    ) { paddingValues ->
        if (state is QualificationSurveyState.Content) {
            // Only Content gets a body; for other states the scaffold shows just the top bar.
            ContentPage(state, content, onEvent, Modifier.padding(paddingValues))
        }
    }
}

@Composable
fun TopBar(state: QualificationSurveyState, modifier: Modifier, onBack: () -> Unit, onClose: () -> Unit) {
    // Shadows the parameter, so all children are laid out inside the 44 dp tall, full-width,
    // horizontally padded box.
    val modifier = modifier.height(44.dp).fillMaxWidth().padding(horizontal = 16.dp)
    Box(modifier = modifier) {
        Icon(
            painter = painterResource(ViennaR.drawable.vienna_icon_back),
            contentDescription = null,
            modifier = com.bumptech.glide.d_2.x(Modifier.align(Alignment.CenterStart), onBack),
            tint = ViennaColorTokens.contentPrimary()
        )
        // The progress bar and quit label appear only in the Content state, while the back icon is
        // always shown.
        if (state is QualificationSurveyState.Content) {
            ProgressBar(state.progress, Modifier.align(Alignment.Center).width(120.dp))
            ViennaText(
                text = stringResource(R.string.valratra_quit),
                modifier = com.bumptech.glide.d_2.x(Modifier.align(Alignment.CenterEnd), onClose),
                color = ViennaColorTokens.contentPrimary(),
                style = LocalViennaTypography.current.captionMedium
            )
        }
    }
}
