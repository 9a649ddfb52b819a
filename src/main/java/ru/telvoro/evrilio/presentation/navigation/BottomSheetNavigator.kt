/*
 * Declares bottom sheet navigation. One call shows content with dialog params. Two suspending
 * calls show a blocks sheet or a coupler sheet and return the sheet's result as Any?.
 */
package ru.telvoro.evrilio.presentation.navigation

import bottomsheet.BlocksBottomSheet
import bottomsheet.CouplerBottomSheet
import ru.telvoro.core.view.BottomDialogParams
import sheets.BottomSheetContent

@Deprecated("Нужно заменить на реализацию из модуля universalbottomsheet")
interface BottomSheetNavigator {

    fun showBottomSheet(
        content: BottomSheetContent,
        params: BottomDialogParams
    )

    suspend fun showBottomSheetWithResult(
        blocks: BlocksBottomSheet
    ): Any?

    suspend fun showCouplerBottomSheet(
        coupler: CouplerBottomSheet
    ): Any?
}
