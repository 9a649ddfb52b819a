package restructuring.ui

import app.compose7.y3_2
import app.compose7.z3_2

class SheetStateLambda(
    val sheetState: y3_2,
    val caseIndex: Int,
) {
    // The case index selects which sheet operation this coroutine runs.
    suspend operator fun invoke() {
        when (caseIndex) {
            // Cases 0, 1, 2 and 5 share one call, and any index outside 0 to 5 falls through to
            // d().
            0, 1, 2, 5 -> sheetState.c()
            3 -> {
                val anchors = sheetState.c.j()
                // Animate only when the sheet has an anchor for the target value.
                if (anchors.d(z3_2.Expanded)) {
                    y3_2.a(sheetState, z3_2.Expanded)
                }
            }
            4 -> {
                val anchors = sheetState.c.j()
                // Same anchor guard as case 3, applied to HalfExpanded.
                if (anchors.d(z3_2.HalfExpanded)) {
                    y3_2.a(sheetState, z3_2.HalfExpanded)
                }
            }
            else -> sheetState.d()
        }
    }
}
