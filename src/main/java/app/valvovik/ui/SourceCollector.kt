package app.valvovik.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that hides the given sheet. */
@OptIn(ExperimentalMaterialApi::class)
public fun hideSheet(sheetState: ModalBottomSheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
}
