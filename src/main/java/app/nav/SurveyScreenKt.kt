/*
 * Renders a profiling survey screen from a view model's state stream. SurveyRoute collects the
 * state and passes it to SurveyScreen together with the view model's perform as the event sink.
 * SurveyScreen wraps everything in a scaffold with a top bar. For ProfilingSurveyContent,
 * questions appear in a pager whose page follows the state's currentPage, and the top bar shows an
 * animated progress bar; any other state shows a centered loader. All user input, including system
 * back, goes back as ProfilingSurveyEvent values, so page changes come from new state rather than
 * from the UI itself.
 */
package app.nav

import activity.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import animation.Animatable
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.ProfilingSurveyContent
import app.zalrera.survey.ProfilingSurveyViewModel
import app.zalrera.survey.answerItems
import button.ActionButtonSlot
import cell.TitleCellContent
import cell.TitleCellDefaults
import com.bumptech.glide.x
import design.R as DesignR
import feedback.ErrorContent
import feedback.ErrorContentIcon
import flow.collectAsState
import icon.IconColors
import indicator.LoaderSize
import list.LazyColumn
import loader.Loader
import material.Icon
import material.Scaffold
import operations.R
import pager.HorizontalPager
import pager.rememberPagerState
import platform.testTag
import app.progressbar.ProgressBarDefaults
import progressbar.AnimatedProgressBarIndicator
import res.painterResource
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.ProfilingSurveyEvent
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.ProfilingSurveyState
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.QuestionModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import saveable.rememberSaveable
import app.ui.layout.TextValue as CellText
import theme.AppColors
import theme.LocalAppTypography
import ui.AppText
import ui.stringRes

/**
 * Shows one page per question with swiping disabled, so the visible page changes only when the
 * state's currentPage changes and the effect below scrolls to it.
 */
@Composable
internal fun QuestionsPager(
    content: ProfilingSurveyContent,
    onAction: (ProfilingSurveyEvent) -> Unit,
    modifier: Modifier,
    ) {
    // The page count is read through a lambda, so new content with a different number of questions
    // updates the pager without recreating its state.
    val pagerState = rememberPagerState(pageCount = { content.questions.size })

    // Листаем пейджер вслед за текущим вопросом из состояния
    LaunchedEffect(content.currentPage) {
        pagerState.animateScrollToPage(content.currentPage)
    }

    // Each page builds its QuestionContent from content.questions[page], so currentPage and the
    // page indices must stay within the question list.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = false,
    ) { page ->
        QuestionContent(
            model = content.questions[page],
            onAction = onAction,
        )
    }
}

/**
 * Full-size box with a large centered loader, shown whenever the state is not survey content.
 */
@Composable
internal fun SurveyPlaceholder(modifier: Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        Loader(
            modifier = Modifier.align(Alignment.Center),
            size = LoaderSize.Large,
        )
    }
}

@Composable
internal fun SurveyRoute(
    viewModel: ProfilingSurveyViewModel,
) {
    // Every event from the screen goes straight to the view model's perform.
    val state by viewModel.state().collectAsState()
    // While the collected state is null, nothing is rendered; the screen appears with the first
    // non-null value.
    state?.let {
        SurveyScreen(
            state = it,
            onAction = viewModel::perform,
        )
    }
}

@Composable
fun SurveyScreen(
    state: ProfilingSurveyState,
    onAction: (ProfilingSurveyEvent) -> Unit,
) {
    // System back and the top bar back icon send the same Back event, so the view model handles
    // both paths identically.
    BackHandler(onBack = { onAction(ProfilingSurveyEvent.Back) })

    // The scaffold's padding values go to both the pager and the placeholder, so neither is drawn
    // under the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SurveyTopBar(
                state = state,
                modifier = Modifier,
                onBackClick = { onAction(ProfilingSurveyEvent.Back) },
                onQuitClick = { onAction(ProfilingSurveyEvent.Quit) },
            )
        },
    ) { paddingValues ->
        when (state) {
            is ProfilingSurveyContent -> QuestionsPager(
                content = state,
                onAction = onAction,
                modifier = Modifier.padding(paddingValues),
            )
            else -> SurveyPlaceholder(modifier = Modifier.padding(paddingValues))
        }
    }
}

/**
 * Question title and subtitle above a lazily built list of answers; answer interactions are
 * reported through onAction.
 */
@Composable
private fun QuestionContent(
    model: QuestionModel,
    onAction: (ProfilingSurveyEvent) -> Unit
) {
    // The subtitle may take unlimited lines, so long explanations are never cut off; it is left
    // out entirely when null.
    Column {
        /* ---- заголовок вопроса ---- */
        TitleCell(
            content = TitleCellContent(
                title = CellText(model.title),
                subtitle = model.subtitle?.let { CellText(it, maxLines = Int.MAX_VALUE) },
            ),
            style = TitleCellDefaults.style(
                padding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
            ),
        )

        // Navigation bar insets become content padding, so the last answers can scroll clear of
        // the system navigation bar.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        ) {
            answerItems(model = model, onAction = onAction)
        }
    }
}

/**
 * Full-size centered error view with one primary button that calls onRetry; its texts report that
 * sending the survey results failed.
 */
@Composable
internal fun SurveyErrorContent(
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        ErrorContent(
            icon = ErrorContentIcon(
                painter = painterResource(DesignR.drawable.vienna_icon_heart_broken),
                colors = IconColors(
                    containerColor = AppColors.surfaceSecondary,
                    iconColor = AppColors.contentPrimary,
                    borderColor = AppColors.surfacePrimary,
                    accentColor = AppColors.contentAccent,
                ),
            ),
            button = ActionButtonSlot.Primary(
                text = stringRes(R.string.rcstrategyoperations_invest_profiling_try_again),
                onClick = onRetry,
            ),
            title = stringRes(R.string.rcstrategyoperations_invest_profiling_send_survey_results_error),
            caption = stringRes(R.string.rcstrategyoperations_invest_profiling_technical_error),
        )
    }
}


@Composable
internal fun AnimatedProgressBar(
    modifier: Modifier,
    progress: Float,
) {
    // Анимация стартует с последнего сохранённого значения прогресса
    val savedProgress = rememberSaveable { mutableFloatStateOf(0f) }
    // Because remember is keyed on progress, each new target creates a fresh Animatable that
    // starts from the last value that finished animating. For example, a move from 0.4 to 0.6
    // starts at 0.4 and rises to 0.6. rememberSaveable keeps that start value across recreation,
    // so the bar does not jump back to 0.
    val animatedProgress = remember(progress) { Animatable(savedProgress.floatValue) }

    // The saved value is written only after animateTo completes. If a newer progress cancels this
    // effect first, the next animation starts from the older saved value.
    LaunchedEffect(progress) {
        animatedProgress.animateTo(progress)
        savedProgress.floatValue = progress
    }

    AnimatedProgressBarIndicator(
        progress = animatedProgress.value,
        style = ProgressBarDefaults.style(),
        colors = ProgressBarDefaults.colors(indicatorColor = AppColors.progressActive),
        modifier = modifier,
    )
}

/**
 * Fixed 44dp bar with the back icon at the start, the progress bar in the middle and the quit text
 * at the end. The quit text is shown for every state; the back icon and the progress bar appear
 * only for survey content.
 */
@Composable
internal fun SurveyTopBar(
    state: ProfilingSurveyState,
    modifier: Modifier,
    onBackClick: () -> Unit,
    onQuitClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .height(44.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // Кнопка назад, только если показываем
        if (state is ProfilingSurveyContent && state.isBackButtonVisible) {
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .x(onBackClick)
                    .testTag("survey_back_button_tag"),
                painter = painterResource(DesignR.drawable.vienna_icon_back),
                contentDescription = null,
                tint = AppColors.contentPrimary,
            )
        }

        // Прогресс анкеты
        if (state is ProfilingSurveyContent) {
            // Adding one to the denominator keeps the bar short of full on every question page.
            // With 4 questions, page 0 gives 1/5 = 0.2 and the last page gives 4/5 = 0.8. An empty
            // question list gives 0.
            val progress = if (state.questions.isNotEmpty())
                (state.currentPage + 1).toFloat() / (state.questions.size + 1)
            else 0f

            AnimatedProgressBar(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(120.dp)
                    .testTag("survey_progress_bar_tag"),
                progress = progress,
            )
        }

        // Кнопка выхода
        AppText(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .x(onQuitClick)
                .testTag("survey_quit_button_tag"),
            text = stringRes(R.string.rcstrategyoperations_invest_profiling_quit),
            style = LocalAppTypography.current.button,
            color = AppColors.contentPrimary,
        )
    }
}
