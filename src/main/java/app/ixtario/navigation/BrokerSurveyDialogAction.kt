/*
 * Serves both steps of a leave-without-saving dialog for the broker survey, with kind choosing the
 * role. Kind 0 fills a DialogBuilder with a title, exit and cancel buttons, and makes the dialog
 * cancelable. It also installs a kind 1 instance as the positive click listener. Any other kind
 * takes the clicked DialogInterface and navigates back through the owner's survey task router.
 */
package app.ixtario.navigation

import android.content.DialogInterface
import app.capture.DialogBuilder
import app.core.navigation.CoreNavigator
import ixtario.IxtaRioStrings

class BrokerSurveyDialogAction(
    private val owner: BrokerSurveyRouterImpl,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind 0 instance is invoked with anything
                // other than a DialogBuilder.
                val dialogBuilder = p as DialogBuilder
                dialogBuilder.setTitleRes(IxtaRioStrings.ixtario_w8_auto_data_not_saved)
                dialogBuilder.setPositiveButtonText(IxtaRioStrings.ixtario_w8_auto_exit)
                // The new listener shares the same owner, so the exit button goes back through
                // that router's surveyTaskRouter.
                dialogBuilder.positiveClickListener = BrokerSurveyDialogAction(owner, 1)
                dialogBuilder.setNegativeButtonText(IxtaRioStrings.ixtario_w8_auto_data_not_cancel)
                dialogBuilder.cancelable = true
            }
            else -> {
                // The cast only checks the argument's type. The dialog itself is not used
                // afterwards.
                p as DialogInterface
                CoreNavigator.goBack(owner.surveyTaskRouter)
            }
        }
    }
}
