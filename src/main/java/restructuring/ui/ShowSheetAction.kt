/*
 * Wraps a sheet state so that invoking the object from a coroutine shows the sheet.
 */
package restructuring.ui

import app.compose7.ModalSheetState

internal class ShowSheetAction(
    private val sheetState: ModalSheetState,
) {

    suspend operator fun invoke() {
        sheetState.show()
    }
}
