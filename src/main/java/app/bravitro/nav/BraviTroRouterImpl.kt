/*
 * Implements the feature's Router by turning each navigation request into a call on
 * GlobalNavigator, NotificationInteractor or the activity behind the navigator. Fragment screens
 * are all built the same way: a bundle carrying a NavigationFragmentContent value, a banner entry
 * and, where needed, one named argument is attached to a fresh ComposeFragment, which is then
 * navigated to or shown as a bottom sheet. bindActivity registers the SollaBexActivity as root
 * handler, and openSuccess depends on the navigator's handler being a CoreActivity.
 */
package app.bravitro.nav

import android.content.Context
import android.content.Intent
import app.bundle.BundleFactory
import app.navigation.putVelveLiaBanner
import app.navigation.putFragmentContent
import app.notifications.core.showTopNotification
import app.resources8.ViennaIconIds
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementInitialParams
import ru.telvoro.sollabex.presentation.navigation.Router
import ru.telvoro.sollabex.presentation.ui.activity.SollaBexActivity
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification

class BraviTroRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val notificationInteractor: NotificationInteractor,
) : Router {

    override fun closeFeature() {
        navigator.close()
    }

    /**
     * Shows the DRC screen with no extra arguments; like openAgreementWithParams it passes false
     * as the second navigateToFragment flag, whereas openBack and openDeepLink pass true.
     */
    override fun openStart() {
        val bundle = BundleFactory.emptyBundle().apply {
            putFragmentContent(NavigationFragmentContent.DRC)

            putVelveLiaBanner("")
        }
        val fragment = ComposeFragment().apply {
            arguments = bundle
        }

        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openSetup() {
        // Starts SollaBexActivity through the navigator rather than with context.startActivity, so
        // the navigator's default launch settings apply.
        val intent = Intent(context, SollaBexActivity::class.java)
        navigator.navigateWithDefaults(intent)
    }

    override fun openConfirmation() {
        navigator.hideAllBottomSheets()
    }

    /**
     * The cast throws ClassCastException if the navigator's handler is not a CoreActivity; when it
     * succeeds, finishAffinity closes that activity and the ones below it in its task that share
     * its affinity.
     */
    override fun openSuccess() {
        (navigator.navigationHandler as CoreActivity).finishAffinity()
    }


    override fun openAgreementWithParams(initialParams: BraviTroAgreementInitialParams) {
        // The agreement screen reads its parameters under the "agreement_params_arg" key, so the
        // key here must match the one the screen uses.
        val bundle = BundleFactory.bundleOf(
            "agreement_params_arg" to initialParams,
        ).apply {
            putFragmentContent(NavigationFragmentContent.DIGITAL_RUBLE_AGREEMENT)
            putVelveLiaBanner("")
        }
        val fragment = ComposeFragment().apply {
            arguments = bundle
        }

        navigator.navigateToFragment(fragment, false, false)
    }

    /**
     * Only shows a top notification with the warning icon and the given text; nothing is opened.
     */
    override fun openWebUrl(message: String) {
        notificationInteractor.showTopNotification(
            message,
            Notification.Picture.Resource(
                ViennaIconIds.vienna_icon_warning_ring,
            ),
        )
    }

    override fun openErrorMessage(url: String) {
        navigator.showErrorMessage(url)
    }

    override fun openBack() {
        val bundle = BundleFactory.emptyBundle().apply {
            putFragmentContent(NavigationFragmentContent.BACK_HANDLER)

            putVelveLiaBanner("")
        }
        val fragment = ComposeFragment().apply {
            arguments = bundle
        }
        navigator.navigateToFragment(fragment, true, false)
    }

    override fun openDeepLink(esiaUrl: String) {
        // The URL travels to the external web screen under the "esia_url_arg" key.
        val bundle = BundleFactory.bundleOf(
            "esia_url_arg" to esiaUrl,
        ).apply {
            putFragmentContent(NavigationFragmentContent.DIGITAL_RUBLE_VIEW_EXTERNAL_WEB)

            putVelveLiaBanner("")
        }
        val fragment = ComposeFragment().apply {
            arguments = bundle
        }
        navigator.navigateToFragment(fragment, true, false)
    }

    override fun openClose() {
        val bundle = BundleFactory.emptyBundle().apply {
            putFragmentContent(NavigationFragmentContent.DIGITAL_RUBLE_CLOSE)

            putVelveLiaBanner("")
        }
        val fragment = ComposeFragment().apply {
            arguments = bundle
        }
        // Unlike the other screens, the close screen is shown as a bottom sheet with default
        // BottomDialogParams instead of being navigated to.
        navigator.showBottomSheet(
            fragment,
            BottomDialogParams(),
        )

    }
    /**
     * Makes the given activity the navigator's root handler.
     */
    override fun bindActivity(navigationHandler: SollaBexActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }
}
