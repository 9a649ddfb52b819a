/*
 * Chooses which modal sheet body to draw, either a confirm dialog or a refinance loan sheet. The
 * choice is fixed at construction, and the body is rendered when the instance is invoked inside a
 * composable. Both public constructors take the same three values, and only the order of the scope
 * and sheet-state arguments decides the type.
 */
package restructuring.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.compose7.ModalSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import refinance.ui.RegularLoanSheet

internal class ModalBottomSheetContent private constructor(
    private val type: Int,
    private val sheetState: ModalSheetState,
    private val onScope: CoroutineScope,
    private val onEvent: (PassportEvent) -> Unit,
) {
    private companion object {
        const val CONFIRM_DIALOG = 0
        const val REFINANCE_DIALOG = 1
    }

    /**
     * Scope first selects CONFIRM_DIALOG, as in ModalBottomSheetContent(scope, state, onEvent).
     */
    constructor(
        onScope: CoroutineScope,
        sheetState: ModalSheetState,
        onEvent: (PassportEvent) -> Unit,
    ) : this(
        type = CONFIRM_DIALOG,
        sheetState = sheetState,
        onScope = onScope,
        onEvent = onEvent,
    )

    /**
     * Sheet state first selects REFINANCE_DIALOG, so swapping these two arguments changes which
     * sheet is shown.
     */
    constructor(
        sheetState: ModalSheetState,
        onScope: CoroutineScope,
        onEvent: (PassportEvent) -> Unit,
    ) : this(
        type = REFINANCE_DIALOG,
        sheetState = sheetState,
        onScope = onScope,
        onEvent = onEvent,
    )

    @Composable
    operator fun invoke(
        rootColumn: ColumnScope,
    ) {
        // Any type other than CONFIRM_DIALOG falls through to the refinance sheet, and rootColumn
        // is not read.
        when (type) {
            CONFIRM_DIALOG -> ConfirmDialog(
                onContinueClicked = {
                    onScope.launch {
                        // Continue only hides the sheet, launched in the scope because hide
                        // suspends, and sends no event.
                        sheetState.hide()
                    }
                },
                onCloseClicked = { onEvent.invoke(PassportEvent.CloseButtonClicked) },
            )

            else -> RegularLoanSheet(
                sheetState = sheetState,
                sheetScope = onScope,
                { onEvent.invoke(PassportEvent.CloseButtonClicked) },
                { onEvent.invoke(it) },
            )
        }
    }

}
