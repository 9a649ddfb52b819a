/*
 * Shows the screen for a failed passport data update: a top bar with a title and a close action, a
 * numbered list of steps, a hint text and two stacked buttons at the bottom. onCreateView collects
 * the view model's state, and renderState shows a spinner for the initial state and otherwise
 * passes the UnsuccessfulUpdateModel from the content state to renderUnsuccessfulContent, which
 * splits it among renderSteps, renderTitle and renderButtons. Close, primary and secondary taps
 * are each sent to the view model as a separate event, and the fragment does no navigation of its
 * own.
 */
package ru.telvoro.ixberix.presentation.ui.fragment

import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import badge.NumberBadgeColors
import buttonsstyle.actionButtonsStyle
import cell.Cell
import cell.NumberLeadingContent
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTexts
import cellstyle.cellStyle
import composeview.composeView
import loading.LoadingIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.coroutines3.Orientation
import padding.copy
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.ixberix.presentation.event.UnsuccessfulUpdateViewEvent
import ru.telvoro.ixberix.presentation.model.UnsuccessfulUpdateModel
import ru.telvoro.ixberix.presentation.state.UnsuccessfulUpdateState
import states.UnsuccessfulUpdateContent
import states.UnsuccessfulUpdateInitialState
import text.AppText
import app.ui.layout.TextValue
import theme.ColorTokens
import theme.LocalTypography
import app.screen2.TopAppBarLayout
import app.coroutine4.UnsuccessfulUpdateViewModel

class UnsuccessfulUpdateFragment : CoreMvvmFragment<UnsuccessfulUpdateState, UnsuccessfulUpdateViewEvent, UnsuccessfulUpdateViewModel>() {
    /**
     * Koin view model scoped to this fragment, and the override below returns the same instance to
     * the base class.
     */
    val unsuccessfulUpdateViewModel by viewModel<UnsuccessfulUpdateViewModel>()
    override val viewModel: UnsuccessfulUpdateViewModel  get() = unsuccessfulUpdateViewModel

    val unsuccessfulModel =  UnsuccessfulUpdateModel(
        "Проверьте данные паспорта на Госуслугах",
        listOf(
            UnsuccessfulUpdateModel.StepModel(number = "1", text = "Войдите на Госуслуги через сайт или приложение"),
            UnsuccessfulUpdateModel.StepModel(number = "2", text = "Откройте раздел Документы и данные"),
            UnsuccessfulUpdateModel.StepModel(number = "3", text = "Сверьте данные паспорта и обновите их на сайте Госуслуг")
        ),
        "Если данные актуальны, подождите - документ может быть на проверке",
        "Перейти на госуслуги",
        "Отправить фото паспорта"
    )


    @Composable
    fun renderButtons(
        primaryButtonText: String,
        secondaryButtonText: String,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
    ) {
        // Primary is listed first and secondary second, and each keeps its own click lambda.
        val buttons1 = listOf(
            TorleViaModel(
                primaryButtonText,
                onPrimaryClick,
            ),
            TorleViaModel(
                secondaryButtonText,
                onSecondaryClick,
            )
        )


        // The default style's paddings are copied with only the bottom set to zero, so the other
        // default paddings stay, and spacing 0 leaves no gap between the two buttons.
        ActionButtonsContainer(
            Orientation.Vertical,
            buttons1,
            style = actionButtonsStyle(
                paddings = actionButtonsStyle().paddings.copy(bottom = 0.dp),
                spacing = 0f,
            )
        )
    }

    @Composable
    fun renderTitle(
        title: String,
        modifier: Modifier = Modifier,
    ) {
        // Despite its name, this draws the hint text passed in, in h1 style with 16 dp of
        // horizontal padding.
        AppText(
            title,
            Modifier
                .padding(horizontal = 16.dp),
            style = LocalTypography.current.h1,
        )
    }

    @Composable
    fun renderStep(
        number: String,
        text: String,
    ) {
        // Each step is a Cell with 16 dp of padding on every side and a number badge as its
        // leading content, with the step text as the cell's title.
        val style = cellStyle(contentPadding = PaddingValues(16.dp))
        val numberColor = ColorTokens.textPrimary
        val colors = NumberBadgeColors(
            ColorTokens.backgroundSecondary,
            ColorTokens.borderSecondary,
            numberColor,
            ColorTokens.textSecondary,
        )
        Cell(
            NumberLeadingContent(number, colors, null),
            CellTexts(CellText(text), null),
            null,
            style = style,
        )
    }

    @Composable
    fun renderSteps(steps: List<UnsuccessfulUpdateModel.StepModel>) {
        // Steps are drawn in list order, and an empty list draws no steps, so the hint text then
        // follows the top bar directly.
        steps.forEach { step ->
            renderStep(number = step.number, text = step.text)
        }
    }

    @Composable
    fun renderUnsuccessfulContent(
        updatingState: UnsuccessfulUpdateContent,
        onCloseClick: () -> Unit,
        onPrimaryButtonClick: () -> Unit,
        onSecondaryButtonClick: () -> Unit,
    ) {
        val updatingModel = updatingState.unsuccessfulUpdateModel
        // The buttons go into the layout's bottom slot, apart from the body, and a tap on the
        // navigation icon is treated as the close action.
        TopAppBarLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp),
            title = TextValue(updatingModel.title),
            bottomContent = {
                renderButtons(
                    updatingModel.primaryButtonText,
                    updatingModel.secondaryButtonText,
                    onPrimaryButtonClick,
                    onSecondaryButtonClick,
                )
            },
            onNavigationClick = onCloseClick,
        ) {
            // In the body, the numbered steps come first and the hint text sits below them.
            renderSteps(updatingModel.steps)
            renderTitle(updatingModel.hintMessage)
        }
    }

    @Composable
    fun renderState(
        state: UnsuccessfulUpdateState,
        onCloseClick: () -> Unit,
        onPrimaryButtonClick: () -> Unit,
        onSecondaryButtonClick: () -> Unit,
    ) {
        when (state) {
            // This branch matches by equality rather than a type check, so the spinner shows only
            // for the state equal to UnsuccessfulUpdateInitialState.
            UnsuccessfulUpdateInitialState -> LoadingIndicator()
            is UnsuccessfulUpdateContent -> {
                renderUnsuccessfulContent(state, onCloseClick, onPrimaryButtonClick, onSecondaryButtonClick)
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            // Each tap maps to one event: close to CloseClick, primary to PrimaryButtonDataActual
            // and secondary to SecondaryButtonDataActual.
            renderState(
                state = unsuccessfulUpdateViewModel.state().collectAsState().value,
                onCloseClick = {unsuccessfulUpdateViewModel.sendEvent(event = UnsuccessfulUpdateViewEvent.CloseClick)},
                onPrimaryButtonClick = {unsuccessfulUpdateViewModel.sendEvent(event = UnsuccessfulUpdateViewEvent.PrimaryButtonDataActual)},
                onSecondaryButtonClick = {unsuccessfulUpdateViewModel.sendEvent(event = UnsuccessfulUpdateViewEvent.SecondaryButtonDataActual)}

            )
        }
    }
}
