/*
 * Shows the account selection bottom sheet, with a header and content built from the same model,
 * clicks forwarded through onEvent and 34 dp of bottom padding.
 */
package rennerix

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bottomsheet.BottomSheetLayout
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountSelectionModel

@Composable
fun ShowAccountSelectionSheet(
    model: AccountSelectionModel,
    onEvent: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    BottomSheetLayout(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 34.dp),
        header = { AccountSelectionSheetHeader(model) },
        content = { AccountSelectionSheetContent(model, onEvent) },
    )
}
