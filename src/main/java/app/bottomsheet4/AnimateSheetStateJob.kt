/*
 * Suspending job that moves the scaffold's bottomSheetState to Expanded or Collapsed, chosen by
 * kind. It reads the sheet state on every run and does not use the scope it is given.
 */
package app.bottomsheet4

import kotlinx.coroutines.CoroutineScope

// Kind 0 expands the sheet, any other kind collapses it
class AnimateSheetStateJob(
    val scaffoldState: ScaffoldState,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sheetState = scaffoldState.bottomSheetState
        when (kind) {
            0 -> {
                sheetState.animateTo(BottomSheetValue.Expanded)
            }

            else -> {
                sheetState.animateTo(BottomSheetValue.Collapsed)
            }
        }
    }
}
