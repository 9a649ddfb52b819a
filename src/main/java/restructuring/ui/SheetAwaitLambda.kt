/*
 * Lets a coroutine call d() on the held sheet state.
 */
package restructuring.ui

import app.compose7.y3_2

class SheetAwaitLambda(
    val sheetState: y3_2,
) {
    suspend operator fun invoke() {
        sheetState.d()
    }
}
