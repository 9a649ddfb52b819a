/*
 * Wraps the regular-loan sheet content in a ContainerCard with 24 dp side and 16 dp bottom
 * padding. The sheet state, coroutine scope and both callbacks pass through unchanged, with scope
 * and state swapped in argument order.
 */
package refinance.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.bottomsheet.BottomSheetState
import app.passport.ui.ContainerCard
import kotlinx.coroutines.CoroutineScope

@Composable
fun RegularLoanSheet(
    bottomSheetState: BottomSheetState,
    coroutineScope: CoroutineScope,
    onCloseBottomSheet: () -> Unit,
    onCalculateRegularLoan: (RefinanceAction) -> Unit
) {
    ContainerCard(contentPadding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 16.dp)) {
        RegularLoanSheetContent(coroutineScope, bottomSheetState, onCloseBottomSheet, onCalculateRegularLoan)
    }
}
