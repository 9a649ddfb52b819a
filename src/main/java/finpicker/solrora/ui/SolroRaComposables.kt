/*
 * Renders a bottom-sheet picker of terms from a view model's state. SolroRaScreen observes the
 * state and, once a value is present, hands it to TermsContent with the view model's perform
 * function as the event sink. TermsContent draws a title, a header button that sends
 * SelectButtonClick, and one TermItem per entry of state.terms. Selection is never changed
 * locally: a tap only sends SelectTerm, and the radio marker moves when the view model emits new
 * state.
 */
package finpicker.solrora.ui

import talvatra.TextTalvaTra
import talvatra.TorleViaModel
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bottomsheet.BottomSheetScreen
import buttonstyle.buttonContainerStyle
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import flowstate.rememberAsState
import padding.copyPadding
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaEvent
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaState
import app.finpicker.ui2.SolroRaViewModel
import testtag.typedTestTag
import theme.ColorTokens
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory

/**
 * The index only feeds the test tag, so item 2 is tagged fin_picker_term_item2; it plays no part
 * in selection or in the event sent.
 */
@Composable
fun TermItem(
    model: SolroRaState.TermModel,
    index: Int,
    onClick: (SolroRaEvent) -> Unit
) {
    // Clicks hand the whole term model back in SelectTerm, leaving the view model to decide which
    // term becomes selected.
    ViennaSimpleCell.CellWithError(
        mainTitle = TitleFirstContent(TextValue(model.title), null),
        trailingItem = RadioContent(checked = model.isSelected),
        modifier = b3_2.d(Modifier, 1.0f)
            .typedTestTag("fin_picker_term_item$index"),
        dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
            contentPadding = p2_2(24.dp, 12.dp, 24.dp, 12.dp)
        ),
        colors = AnswerColors.colors(trailingContentColor = ColorTokens.dynamicColorUpperM0()),
        clickHandler = {
            onClick(SolroRaEvent.SelectTerm(model))
        }
    )
}

@Composable
fun TermsContent(state: SolroRaState, onAction: (SolroRaEvent) -> Unit) {
    BottomSheetScreen(
        modifier = Modifier.typedTestTag("fin_picker_terms_content"),
        cardBackgroundColor = ColorTokens.dynamicColorLowerA(),
        title = {
            SolroRaTitle(state)
        },
        drawHeader = {
            TextTalvaTra(
                model = TorleViaModel(
                    text = state.buttonTitle,
                    onClick = { onAction(SolroRaEvent.SelectButtonClick) }
                ),
                modifier = j2_2.k(Modifier)
                    .typedTestTag("fin_picker_term_picker_select_button"),
                buttonStyle = buttonContainerStyle(
                    contentPadding = buttonContainerStyle().contentPadding.copyPadding(bottom = 16.dp),
                    background = null
                )
            )
        },
        content = {
            val items = state.terms
            for (index in items.indices) {
                // Iterating by index rather than over elements keeps each item's position
                // available for its test tag.
                val item = items[index]
                TermItem(
                    item,
                    index,
                    { onAction(it) }
                )
            }
        }
    )
}

@Composable
fun SolroRaScreen(
    viewModel: SolroRaViewModel
) {
    // While the observed value is null nothing is composed, so the sheet appears only after a
    // state value is present.
    val state = viewModel.state().rememberAsState()
    state.value?.let {
        TermsContent(it, viewModel::perform)
    }
}
