/*
 * Builds the exit confirmation dialog and handles its positive button with the same class. When
 * called with a DialogBuilder, it sets the style, title and button texts and registers a new
 * instance with type 1 as the positive listener, and pressing that button calls
 * owner.router.goBack().
 */
package refinance.calculator

import app.capture.DialogBuilder
import app.refinance.RefinStringIds
import app.refinance.RefinStyleIds

// Type 0 sets up the exit confirmation dialog; any other type handles its positive button.
class ExitDialogAction(
    private val owner: AmountFormatter,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        if (type != 0) {
            // The argument is ignored on this path.
            owner.router.goBack()
        } else {
            (arg as DialogBuilder).apply {
                style = RefinStyleIds.PafExitConfirmationDialogTheme
                setTitleRes(RefinStringIds.refin_exit_dialog_title)
                setPositiveButtonText(RefinStringIds.refin_exit_dialog_positive_button)
                setPositiveClickListener(ExitDialogAction(owner, 1))
                setNegativeButtonText(RefinStringIds.refin_exit_dialog_negative_button)
            }
        }
    }
}
