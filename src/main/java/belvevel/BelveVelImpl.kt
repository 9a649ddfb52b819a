/*
 * Implements the success-screen Router by turning navigation requests into calls on the global
 * navigator, the app, network and PDF action interfaces, and the current activity. attachActivity
 * has to run before finish or openSupport can act: both find the activity through
 * navigator.navigationHandler, and if it is missing or not a CoreActivity they do nothing.
 * openMainScreen and goBack each fire one app action and then call finish, which closes the
 * current activity with this screen's enter and exit animations.
 */
package belvevel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.successscreenv2.AppActions
import ru.telvoro.successscreenv2.NetworkActions
import ru.telvoro.successscreenv2.PdfViewerActions
import ru.telvoro.successscreenv2.presentation.navigation.Router
import ru.telvoro.successscreenv2.presentation.ui.activity.SuccessScreenActivity
import app.successscreen.resources.SuccessScreenAnimations
import app.successscreen.resources.SuccessScreenStrings

internal class BelveVelImpl(
    private val navigator: GlobalNavigator,
    private val appActions: AppActions,
    private val networkActions: NetworkActions,
    private val pdfViewerActions: PdfViewerActions,
    private val context: Context,
) : Router {

    override fun attachActivity(navigationHandler: SuccessScreenActivity) {
        // Registers the success activity as the navigator's active root handler, which finish and
        // openSupport later read back.
        navigator.setRootHandler(navigationHandler, isActive = true)
    }

    override fun openMainScreen() {
        appActions.close()
        finish()
    }

    override fun openSuccessScreen(params: SuccessScreenParams) {
        val intent = Intent(context, SuccessScreenActivity::class.java)
        // Assigning flags replaces any flags already on the intent, leaving only the no-animation
        // launch flag.
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        // The params travel as a Parcelable extra under the key "arg_params", so the reading side
        // must use the same key.
        intent.putExtras(Bundle().apply { putParcelable("arg_params", params) })
        navigator.navigate(
            intent = intent,
            clazz = SuccessScreenActivity::class.java,
            false,
        )
    }

    override fun goBack() {
        appActions.openMain()
        finish()
    }

    override fun finish() {
        // The safe cast yields null when no handler is attached or it is not a CoreActivity, and
        // then neither the finish nor the transition override runs.
        val activity = navigator.navigationHandler as? CoreActivity
        activity?.finish()
        activity?.overridePendingTransition(
            SuccessScreenAnimations.successscreen_v2_enter,
            SuccessScreenAnimations.successscreen_v2_exit,
        )
    }

    override fun openSupport() {
        val activity = navigator.navigationHandler as? CoreActivity
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, not just the top screen.
        activity?.finishAffinity()
        activity?.overridePendingTransition(
            SuccessScreenAnimations.successscreen_v2_enter,
            SuccessScreenAnimations.successscreen_v2_exit,
        )
    }

    override fun openDeepLink(url: String) = navigator.showErrorMessage(url)

    override fun openUrl(requestId: String) {
        val title = context.getString(SuccessScreenStrings.successscreen_v2_statement_name)
        // The resource is used as a format string with the base URL and then requestId as its
        // arguments, in that order.
        val url = context.getString(
            SuccessScreenStrings.successscreen_v2_statement_rest_path,
            networkActions.getBaseUrl(),
            requestId,
        )
        // The PDF file name is the localized title with ".pdf" appended, so a title "X" gives
        // "X.pdf".
        val filename = title + ".pdf"
        pdfViewerActions.openPdf(url, fileName = filename, title = title)
    }
}
