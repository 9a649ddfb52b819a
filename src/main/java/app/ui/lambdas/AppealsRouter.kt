/*
 * Implements the appeals Router by turning each navigation request into a call on the shared
 * GlobalNavigator or on the injected web-view and deeplink helpers. Screens are built as fragments
 * whose argument bundles carry the models they need. They are then shown as a bottom dialog, a
 * dialog fragment or a pushed fragment. attachActivity registers the hosting AppealsActivity as
 * the navigator's root handler.
 */
package app.ui.lambdas

import appeals.analytics.AppealsAnalyticsHandler
import android.content.Context
import android.content.Intent
import app.argument.ComposeFragmentContent2
import app.bundle.BundleFactory
import app.accountclose.events.DispatchLambda
import app.activity2.NavigationHelper
import ru.telvoro.appeals.DeeplinkActions
import ru.telvoro.appeals.PdfViewerActions
import ru.telvoro.appeals.WebViewActions
import ru.telvoro.appeals.presentation.model.AppealDetailsModel
import ru.telvoro.appeals.presentation.model.AppealInfoDetailsModel
import ru.telvoro.appeals.presentation.model.AppealModel
import ru.telvoro.appeals.presentation.navigation.Router
import ru.telvoro.appeals.presentation.ui.activity.AppealsActivity
import ru.telvoro.appeals.presentation.ui.fragment.AppealDetailsFragment
import ru.telvoro.appeals.presentation.ui.fragment.AppealsFragment
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import util.ComposeFragmentArgs

class AppealsRouter(
    val navigator: GlobalNavigator,
    val context: Context,
    val pdfViewerActions: PdfViewerActions,
    val appealsEventHandler: AppealsAnalyticsHandler,
    val deeplinkActions: DeeplinkActions,
    val webViewActions: WebViewActions,
) : Router {

    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun openNewAppeal() {
        navigator.openNewAppeal()
    }

    override fun closeAppeal() {
        navigator.closeAppeal()
    }

    override fun openLink(url: String) {
        navigator.showErrorMessage(url)
    }

    override fun openRecommendation(
        appealId: String,
        subjectName: String,
        recommendationModel: AppealDetailsModel.RecommendationModel,
    ) {
        // The recommendation's url opens in a web view, and the two lambdas passed with it capture
        // this router together with the appeal id, subject name and recommendation model.
        webViewActions.openWebView(
            recommendationModel.url,
            ComposeLambda(0, this, appealId, subjectName, recommendationModel),
            DispatchLambda(this, 14),
        )
    }

    override fun openDocument(deeplink: String) {
        deeplinkActions.openDeeplink(deeplink)
    }

    override fun attachActivity(navigationHandler: AppealsActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openAppealInfo(details: AppealInfoDetailsModel) {
        val fragment = ComposeFragment().apply {
            // The details model is stored under "ARG_DETAILS", and the content marker and banner
            // value are written into the same bundle inside apply, so all three become the
            // fragment's arguments.
            arguments = BundleFactory.bundleOf("ARG_DETAILS" to details).apply {
                ComposeFragmentArgs.putFragmentContent(this, ComposeFragmentContent2(13))
                ComposeFragmentArgs.putVelveLiaBanner(this, "")
            }
        }
        // The bottom dialog is shown with default BottomDialogParams.
        val dialogParams = BottomDialogParams()
        navigator.showBottomDialog(fragment, dialogParams)
    }

    override fun openAppealsList() {
        val fragment = AppealsFragment()
        NavigationHelper.showDialogFragment(navigator, fragment)
    }

    override fun openHome() {
        // The home screen is reached through an explicit intent for AppealsActivity, built from
        // the injected context.
        val intent = Intent(context, AppealsActivity::class.java)
        navigator.navigate(intent)
    }

    override fun openAppealDetails(
        appealModel: AppealModel,
        hasSeveralAppeals: Boolean
    ) {
        val details = AppealDetailsFragment().apply {
            arguments = BundleFactory.bundleOf(
                "appeal_model_arg" to appealModel,
                "has_several_appeals_arg" to hasSeveralAppeals
            )
        }
        // The flag is also stored in the bundle for the fragment to read. With several appeals the
        // screen goes through NavigationHelper.showFragment, and with one appeal it is added
        // directly on the navigator, with the same true/false flags in both cases.
        if (hasSeveralAppeals) {
            NavigationHelper.showFragment(navigator, details, true, false)
        } else {
            navigator.addFragment(details, true, false)
        }
    }
}
