/*
 * Runs one sheet movement selected by kind: 0 or 1 hides the sheet, 2 expands it, and any other
 * value partially expands it; the result is always Unit.
 */
package syneren

class DragRunnerLambda(
    val kind: Int,
    val state: SheetState
) {
    suspend fun invoke(): kotlin.Any {
        when (kind) {
            0, 1 -> {
                state.hide()
            }
            2 -> {
                state.expand()
            }
            else -> {
                state.partialExpand()
            }
        }
        return Unit
    }
}
