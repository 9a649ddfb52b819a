/*
 * Builds the full-screen form of the bank recipient choice. The screen observes the view model's
 * state and draws nothing until a first state arrives. It then shows either a progress spinner or
 * the recipient scaffold. The scaffold keeps the selected list position itself and sends back and
 * next events through the handler it is given, so the view model only receives the final index.
 */
package app.compose4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.chat.screen.ViennaSimpleScreenTemplate
import app.transfer.resources2.TransferStringIds
import theme.LocalViennaTypography
import theme.ColorTokens
import app.resources8.ViennaIconIds
import solmelin.bankrecipient.SelectBankRecipientViewModel
import text.ViennaText
import app.ui.compose12.BackHandler
import app.ixtario.content.ConstantButtonColors
import ru.telvoro.solmelin.presentation.model.bankrecipient.SelectBankRecipientEvent
import ru.telvoro.solmelin.presentation.model.bankrecipient.SelectBankRecipientState

@Composable
public fun SelectRecipientScaffold(handleEvent: (SelectBankRecipientEvent) -> Unit) {
    // Position of the highlighted list row, kept across recompositions and starting at the first
    // entry; the list writes it and the next button reads it again.
    val selectedIndex = remember { mutableIntStateOf(0) }
    Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        val m = Modifier.fillMaxSize().background(ColorTokens.backgroundPrimary(), RectangleShape)
        val title = stringResource(TransferStringIds.solmelin_select_recipient_title)
        val iconStart = ViennaIconIds.vienna_icon_back
        ViennaSimpleScreenTemplate(
            modifier = m,
            title = title,
            iconStart = iconStart,
            onIconStartClick = { handleEvent(SelectBankRecipientEvent.OnBackClick) },
            buttonColors = ConstantButtonColors(
                selectedContentColor = ColorTokens.backgroundPrimary(),
                disabledContentColor = ColorTokens.contentPrimary(),
                disabledContainerColor = ColorTokens.contentSecondary(),
            ),
        ) {
            // Index 0 selects the bank list branch; the lambda wraps the chosen position, for
            // example 1 for the second bank row, into OnNextClick.
            SimpleScreenTemplateContent(
                0,
                { index -> handleEvent(SelectBankRecipientEvent.OnNextClick(index)) },
                selectedIndex,
            )
        }
    }
}

@Composable
public fun SelectBankRecipientContent(
    state: SelectBankRecipientState,
    handleEvent: (SelectBankRecipientEvent) -> Unit,
) {
    when (state) {
        is SelectBankRecipientState.DataState -> {
            SelectRecipientScaffold(handleEvent)
        }
        SelectBankRecipientState.LoadingState -> {
            // showProgress is a ColumnScope extension that uses weight, so it needs this Column
            // around it.
            Column {
                showProgress()
            }
        }
    }
}

@Composable
public fun SelectBankRecipientScreen(viewModel: SelectBankRecipientViewModel) {
    BackHandler(null) { viewModel.perform(SelectBankRecipientEvent.OnBackClick) }
    // observeAsState is given no initial value, so it yields null until the LiveData holds a
    // state, and nothing is drawn until then.
    val state = viewModel.state().observeAsState().value
    if (state != null) {
        SelectBankRecipientContent(state, viewModel::perform)
    }
}

@Composable
public fun BankTitleRow(title: AnnotatedString, modifier: Modifier = Modifier) {
    // The modifier goes to the text, not to the surrounding Column.
    Column {
        ViennaText(
            text = title,
            modifier = modifier,
            style = LocalViennaTypography.current.b2Regular,
        )
    }
}
