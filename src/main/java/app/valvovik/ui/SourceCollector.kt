package app.valvovik.ui

import kotlinx.coroutines.CoroutineScope
import sheet.SheetState

/** Coroutine body that hides the given sheet. */
public fun hideSheet(sheetState: SheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
}
