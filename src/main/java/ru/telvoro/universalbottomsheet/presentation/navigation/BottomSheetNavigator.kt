/*
 * Contract for showing BottomSheetContent with BottomDialogParams. It offers a plain call with
 * default params and two suspending calls that return a result, nullable or non-null.
 */
package ru.telvoro.universalbottomsheet.presentation.navigation

import bottomsheet2.BottomSheetContent
import ru.telvoro.core.view.BottomDialogParams

interface BottomSheetNavigator {

// region Methods
    fun show(content: BottomSheetContent, params: BottomDialogParams = BottomDialogParams.DEFAULT)

    suspend fun showSuspend(content: BottomSheetContent, params: BottomDialogParams): Any?

    suspend fun showAndAwaitResult(content: BottomSheetContent, params: BottomDialogParams): Any
// endregion
}
