/*
 * Declares two ways to show a bottom sheet: a suspending dialog built from strategy info sheet
 * items and params, or a single list item.
 */
package ru.telvoro.torravan.presentation.navigation

import app.items2.ListItemType
import app.strategy.details2.StrategyInfoSheetItems
import ru.telvoro.core.view.BottomDialogParams

@Deprecated("Нужно заменить на реализацию из модуля universalbottomsheet")
interface BottomSheetNavigator {

    suspend fun showBottomDialog(sheet: StrategyInfoSheetItems, params: BottomDialogParams)

    fun showSheet(item: ListItemType)
}
