/*
 * Builds the cash-order step where the user picks how to get cash: by QR code, at an ATM or at a
 * branch. ChoiceScreen reduces CashOrderAtmState to a nullable flag and a has-cards boolean.
 * ChoiceContent lays out the heading and the options, and ChoiceOptions turns the flag into a
 * highlighted index. Taps are not stored here; each one goes out through onEvent, and the caller's
 * updated state decides the highlight on the next recomposition.
 */
package cashorder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState

@Composable
fun ChoiceContent(
    isAtmFlag: Boolean?,
    availableCardsToSelect: Boolean,
    onEvent: (CashOrderAtmEvent) -> Unit
) {
    Column(modifier = Modifier.background(backgroundPrimary()).fillMaxWidth()) {
        // The question heading is clipped to one line, so a long translation will not wrap.
        StringResources.Text(
            data = StringResources.stringResource(StringIds.cashorder_atm_branch_question),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 12.dp),
            maxLines = 1,
            textStyle = LocalViennaTypography.current.title
        )

        // Both branches draw the same options; without selectable cards the ATM entry is dropped
        // and a warning tip is added below.
        if (availableCardsToSelect) {
            ChoiceOptions(
                isAtmFlag = isAtmFlag,
                isCardChoiceAvailable = true,
                onEvent = onEvent,
            )
        } else {
            ChoiceOptions(
                isAtmFlag = isAtmFlag,
                isCardChoiceAvailable = false,
                onEvent = onEvent,
            )
            ViennaTip(
                modifier = Modifier.padding(horizontal = 16.dp),
                appearance = DefaultTipsFactory.warning(),
                title = StringResources.stringResource(StringIds.cashorder_atm_choice_not_available_title),
                text = StringResources.stringResource(StringIds.cashorder_atm_choice_not_available_subtitle),
            )
        }
    }
}

@Composable
fun ChoiceScreen(
    state: CashOrderAtmState,
    onEvent: (CashOrderAtmEvent) -> Unit,
) {
    ChoiceContent(
        isAtmFlag = state.isAtmFlag,
        availableCardsToSelect = state.availableCardsToSelect.isNotEmpty(),
        onEvent = onEvent,
    )
}

@Composable
fun ChoiceOptions(
    isAtmFlag: Boolean?,
    isCardChoiceAvailable: Boolean,
    onEvent: (CashOrderAtmEvent) -> Unit
) {
    // -1 means that no option is selected
    val selectedOption = when (isAtmFlag) {
        // With cards the list is QR(0), ATM(1), BRANCH(2), so true highlights ATM; without cards
        // there is no ATM entry and nothing is highlighted.
        true -> {
            if (!isCardChoiceAvailable) -1 else 1
        }

        // False highlights the branch entry, whose index moves from 2 to 1 when the ATM entry is
        // absent.
        false -> {
            if (isCardChoiceAvailable) 2 else 1
        }

        null -> -1
    }

    // Remembered across recompositions, starts at 0, and the same state object is passed with
    // every OptionSelected event.
    val lastSelectionTime = remember { mutableLongStateOf(0L) }

    ViennaMultilineSquareSelection(
        options = listOfNotNull(
            ViennaSelectionOption(
                icon = ViennaIconIds.vienna_icon_code_qr,
                labelView = AnnotatedString(StringResources.stringResource(StringIds.cashorder_qr_code_choice)),
                key = CashOrderChoice.QR_CODE,
            ),
            if (isCardChoiceAvailable) {
                ViennaSelectionOption(
                    icon = ViennaIconIds.vienna_icon_atm,
                    labelView = AnnotatedString(StringResources.stringResource(StringIds.cashorder_atm_choice)),
                    key = CashOrderChoice.ATM,
                )
            } else {
                // listOfNotNull removes this placeholder, which is what shifts the branch index
                // used above.
                null
            },
            ViennaSelectionOption(
                icon = ViennaIconIds.vienna_icon_branch_bank_,
                labelView = AnnotatedString(StringResources.stringResource(StringIds.cashorder_branch_choice)),
                key = CashOrderChoice.BRANCH,
            )
        ),
        selectedOptionIndex = selectedOption,
        dimensions = selectionStyle(colors = selectionColors(
            contentColor = backgroundSecondary(),
            containerColor = backgroundPrimary(),
            selectedBackgroundColors = createColors(
                background = backgroundPrimary(),
                icon = contentPrimary()
            ),
            notSelectedBackgroundColors = createColors(
                background = backgroundSecondary(),
                icon = contentPrimary()
            ),
        )),
        onOptionSelected = { option ->
            onEvent(CashOrderAtmEvent.OptionSelected(option, isCardChoiceAvailable, lastSelectionTime))
        }
    )
}

/**
 * Prints each title with a leading dash, then all values as rounded chips in one row; state
 * switches every chip between the plain and accent colors.
 */
@Composable
fun DetailsList(title: List<String>, values: List<String>, state: Boolean, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        title.forEach {
            StringResources.Text(
                data = "— $it",
                textStyle = LocalViennaTypography.current.body,
            )
        }
        // This is the chip background: primary when state is false, accent when true.
        val titleColor =
            if (!state) {
                backgroundPrimary()
            } else {
                backgroundAccent()
            }
        val textColor = if (!state) {
            contentPrimary()
        } else {
            contentOnAccent
        }

        Row(modifier = Modifier.padding(top = 12.dp)) {
            values.forEach {
                // The end padding sits outside the rounded background, leaving an uncolored gap
                // between chips, while the 8 by 6 dp padding sits inside it.
                StringResources.Text(
                    data = it,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .background(titleColor, RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    color = textColor,
                    textStyle = LocalViennaTypography.current.caption
                )
            }
        }
    }
}
