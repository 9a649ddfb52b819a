/*
 * Composables for the survey answer editing screen. EditSurveyRoute collects the view model's
 * state and renders EditSurveyScreen once a non-null state arrives, sending every
 * EditSurveyAnswerEvent to the view model's perform. EditSurveyScreen lays out a top bar provider
 * and the question content inside a screen box whose nested scroll is tied to a remembered holder.
 * SurveyTopBar and SurveyAnswerItem are building blocks for a back-button nav bar and a single
 * answer cell.
 */
package app.survey.compose

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose.state.collectAsState
import app.holder.AnnotatedStringHolder
import app.navbar.BccNavBar
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.remember.rememberAnnotatedStringHolder
import app.resources8.ViennaIconIds
import app.screen.BccScreenContentBox
import app.ui.color.withAlpha
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.res.painterResource
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import compose.modifiers.nestedScroll
import zalrera.survey.edit.EditSurveyAnswerState
import zalrera.survey.edit.EditSurveyAnswerViewModel
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.SurveyAnswerModel
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswerEvent
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell

/**
 * Экран редактирования анкеты
 */
@Composable
fun EditSurveyScreen(
    state: EditSurveyAnswerState,
    onAction: (EditSurveyAnswerEvent) -> Unit
) {
    // One holder is shared: its nestedScrollConnection takes the content's nested scroll, and the
    // same holder goes to SurveyBackBarContentProvider, linking the top bar to that scroll.
    val navBarState = rememberAnnotatedStringHolder()
    BccScreenContentBox(
        modifier = j2_2.s(b3_2.c).nestedScroll(navBarState.nestedScrollConnection, null),
        topContent = {
            SurveyBackBarContentProvider(state = state, onAction = onAction, navBarState = navBarState)
        },
    ) { paddingValues ->
        SurveyQuestionScreenContent(
            state = state,
            onAction = onAction,
            paddingValues = paddingValues
        )
    }
}

/**
 * Верхняя панель с кнопкой назад и заголовком
 */
@Composable
fun SurveyTopBar(
    title: String,
    navTitle: String?,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: AnnotatedStringHolder
) {
    // The title string fills both title and topSubtitle of the first collapsable text. A non-null
    // navTitle adds a second text with no subtitle, and a null navTitle passes null there.
    // backgroundColor is handed straight to the nav bar.
    BccNavBar(
        title = TitleFirstTextContainer(
            NavBarCollapsableText(
                title = AnnotatedText(title),
                topSubtitle = AnnotatedText(title)
            ),
            null,
            navTitle?.let {
                NavBarCollapsableText(
                    title = AnnotatedText(it),
                    topSubtitle = null
                )
            }
        ),
        backgroundColor = backgroundColor,
        modifier = modifier,
        clickableIconModel = ViennaDefaultClickableIconModel(
            null,
            null,
            onBack,
            painterResource(ViennaIconIds.vienna_icon_back)
        )
    )
}

/**
 * Элемент ответа на вопрос
 */
@Composable
fun SurveyAnswerItem(
    model: SurveyAnswerModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The checkmark icon is supplied for every answer, so selection changes only its alpha. The
    // subtitle, when present, gets Int.MAX_VALUE as its second TextValue argument, while the title
    // keeps the default.
    ViennaSimpleCell(
        modifier = modifier,
        onClick = onClick,
        content = TitleFirstContent(
            TextValue(model.title),
            model.subtitle?.let { TextValue(it, Int.MAX_VALUE) }
        ),
        checkmarkIcon = IconContent(null, painterResource(ViennaIconIds.vienna_icon_checkmark), null, 12),
        cellColors = AnswerColors.default(
            // The checkmark is only visible for the selected answer
            iconColor = ColorTokens.primary.withAlpha(if (model.isSelected) 1f else 0f)
        )
    )
}

/**
 * Маршрут для экрана анкетирования
 */
@Composable
fun EditSurveyRoute(
    viewModel: EditSurveyAnswerViewModel
) {
    (viewModel.state().collectAsState().value)?.let { state ->
        val onAction: (EditSurveyAnswerEvent) -> Unit = remember(viewModel) {
            // Keyed on viewModel, remember returns the same function reference across
            // recompositions until the view model changes, so onAction stays stable for the
            // screen.
            viewModel::perform
        }
        // While the collected state is null nothing is drawn. The screen appears with the first
        // non-null state and recomposes on each later one.
        EditSurveyScreen(
            state = state,
            onAction = onAction
        )
    }
}
