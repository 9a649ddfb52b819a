/*
 * Renders the broker account closure screen. The view model overload observes its LiveData state
 * and passes viewModel::perform down as the event callback. The state overload lays out a scaffold
 * whose top bar sends OnBack and whose body shows a shimmer while loading, or otherwise the
 * composable for the current step. NumberLabel builds a numbered squircle cell from colour tokens
 * and a string resource.
 */
package app.ui6

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.brokerage.TestTagModifier
import app.compose6.BackgroundModifiers
import app.compose7.ScaffoldLayout
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleTextModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.utils.StringResources
import graphics.Shapes
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingBrokerAccountState
import app.zalvoria.viewmodel.ClosingBrokerAccountViewModel

/**
 * Draws the closure flow from the view model's state; nothing is drawn until the state is set.
 */
@Composable
fun ClosingBrokerAccountContent(viewModel: ClosingBrokerAccountViewModel) {
    // observeAsState without an initial value yields null until the LiveData emits, and each later
    // emission recomposes this function.
    val state = viewModel.state().observeAsState().value
    if (state != null) {
        ClosingBrokerAccountContent(state, viewModel::perform)
    }
}

/**
 * Main content composable for broker account closure flow
 */
@Composable
fun ClosingBrokerAccountContent(
    state: ClosingBrokerAccountState,
    onEvent: (ClosingBrokerAccountEvent) -> Unit
) {
    ScaffoldLayout(
        containerModifier = j2_2.s(
            j2_2.k(
                BackgroundModifiers.background(
                    Modifier,
                    ColorTokens.screenBackground(),
                    Shapes.rectangle
                )
            )
        ),
        topBarSection = {
            StandardSmTopAppBar(
               title = stringResource(Res.string.loadseparationbrokeraccount_title),
                onBackClick = { onEvent(ClosingBrokerAccountEvent.OnBack) }
            )
        },
        content =  {
            innerPadding ->
            if (state.loading) {
                // The shimmer is given the scaffold's inner padding; the step composables below
                // are called without it.
                ShimmerCardsScreen(
                    paddingValues = innerPadding
                )
            } else
                when (state.step) {
                    // Only the instruction step receives the state's action; the success step gets
                    // no callback, so it sends no events from here.
                    ClosingStep.INSTRUCTION_STEP -> ClosingInstruction(state.action, onEvent)
                    ClosingStep.CONFIRM_STEP -> ClosingConfirmation(onEvent)
                    ClosingStep.CONFIRM_SUCCESS_STEP -> ClosingConfirmationSuccessStep()
                }
        }
    )
}

/**
 * Numbered squircle cell with a text label, tagged for tests
 */
@Composable
fun NumberLabel(
    number: Int,
    textRes: Int,
    testTag: String
) {
    val modifier = TestTagModifier.testTag(Modifier, testTag)
    val backgroundColor = ColorTokens.squircleBackground()
    val textColor = ColorTokens.squircleText()
    // The border uses the same token as the background, so the border cannot be told apart from
    // the fill.
    val borderColor = ColorTokens.squircleBackground()
    val windowGradientColor = ColorTokens.squircleWindow()
    val colors = DefaultViennaSquircleColors(
        backgroundColor,
        borderColor,
        textColor,
        windowGradientColor
    )
    // The number is shown as plain text inside the squircle; for example, 2 becomes "2".
    val model = SquircleTextModel(number.toString(), colors)
    val titleText = StringResources.stringResource(textRes)
    val textContent = TextValue(titleText)
    val cellContent = TitleFirstContent(textContent, null)
    ViennaSquircleCell(
        model,
        cellContent,
        null,
        modifier
    )
}
