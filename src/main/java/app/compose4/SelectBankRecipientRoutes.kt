/*
 * Shows the bank recipient choice in a bottom sheet with a fixed title. The route passes the view
 * model's perform method down as the event handler, and the pane gives it to the scaffold, which
 * sends its back and next events there.
 */
package app.compose4

import androidx.compose.runtime.Composable
import theme.ColorTokens
import solmelin.bankrecipient.SelectBankRecipientViewModel
import app.ui.bottomsheet.ViennaBottomSheet
import ru.telvoro.solmelin.presentation.model.bankrecipient.SelectBankRecipientEvent

@Composable
public fun SelectBankRecipientPane(handleEvent: (SelectBankRecipientEvent) -> Unit) {
    ViennaBottomSheet(
        containerColor = ColorTokens.backgroundSecondary(),
        title = selectBankSheetTitle,
        content = {
            SelectRecipientScaffold(handleEvent)
        },
    )
}

@Composable
public fun SelectBankRecipientRoute(viewModel: SelectBankRecipientViewModel) {
    SelectBankRecipientPane(viewModel::perform)
}
