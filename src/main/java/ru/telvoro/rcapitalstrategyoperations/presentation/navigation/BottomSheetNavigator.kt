/*
 * A deprecated bottom-sheet contract. showSheet only displays an item, while the two suspend
 * functions may suspend the calling coroutine and return an untyped, nullable result that callers
 * must cast.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.navigation

import ru.telvoro.core.view.BottomDialogParams
import app.items2.BlockItemType
import app.items2.CallbackItemType
import app.items2.ListItemType

@Deprecated("Нужно заменить на реализацию из модуля universalbottomsheet")
interface BottomSheetNavigator {

    fun showSheet(item: ListItemType)

    suspend fun awaitSheetResult(block: BlockItemType): Any?

    suspend fun showSheetWithParams(callback: CallbackItemType, params: BottomDialogParams): Any?
}
