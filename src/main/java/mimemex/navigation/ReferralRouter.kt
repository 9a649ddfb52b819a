/*
 * Carries out referral-screen navigation requests through GlobalNavigator. Most in-app screens are
 * a fresh ComposeFragment. Its argument bundle holds the payload under a string key, plus the
 * ScreenContent to render and an empty title, all set before the fragment is handed over. These
 * are shown through NavigationHelper.showFragment with the same flags each time, except invitation
 * details, which open as a non-full-screen bottom dialog. Other requests go to the navigator
 * directly, to WebViewActions, or out as Intents, either one for MimeMexActivity or a system share
 * chooser.
 */
package mimemex.navigation

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.activity2.NavigationHelper
import app.screen.ScreenContent
import app.util.putComposeContent
import app.util.putComposeTitle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.mimemex.WebViewActions
import ru.telvoro.mimemex.presentation.model.InvitationsDetailsType
import ru.telvoro.mimemex.presentation.model.ProductDetailsModel
import ru.telvoro.mimemex.presentation.navigation.Router
import ru.telvoro.mimemex.presentation.ui.activity.MimeMexActivity
import ru.telvoro.mimemex.presentation.ui.fragment.TermsFragment

class ReferralRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val webViewActions: WebViewActions
) : Router {

    override fun goBack() {
        // Clears the navigator's whole back stack rather than popping a single screen.
        navigator.clearBackStack()
    }

    override fun openUrl(url: String) {
        // The URL travels in the bundle; the CpaWebView content reads it from there.
        val bundle = bundleOf("cpa_url" to url)
        putComposeContent(bundle, ScreenContent.CpaWebView)
        putComposeTitle(bundle, "")
        val fragment = ComposeFragment()
        // Arguments have to be attached before the fragment is shown, since the screen is chosen
        // from them.
        fragment.arguments = bundle

        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun openHome() {
        navigator.navigateHome()
    }

    override fun openShareLink(url: String) {
        navigator.showErrorMessage(url)
    }

    override fun openFaqItem(url: String) {
        webViewActions.openUrl(url)
    }

    override fun openShareDialog(bonusTitle: String, bonusMessage: String) {
        val bundle = bundleOf(
            "bonus_title" to bonusTitle,
            "bonus_msg" to bonusMessage
        )
        putComposeContent(bundle, ScreenContent.ShareInviteBonus)
        putComposeTitle(bundle, "")
        val dialog = ComposeFragment()
        dialog.arguments = bundle

        NavigationHelper.showFragment(navigator, dialog, true, false)
    }

    override fun openInvitationsDetails(type: InvitationsDetailsType) {
        // The type is stored in the bundle as a value, so it must be a type that bundleOf accepts.
        val bundle = bundleOf("invitations_details_type" to type)
        putComposeContent(bundle, ScreenContent.InvitationsDetailsDialog)
        putComposeTitle(bundle, "")
        val dialog = ComposeFragment()
        dialog.arguments = bundle

        // Only this screen opens as a bottom sheet; isFullScreen false keeps it partial-height.
        navigator.showBottomDialog(dialog, BottomDialogParams(isFullScreen = false))
    }

    override fun openProgramOverview() {
        // Shown with no arguments, unlike the ComposeFragment screens.
        val fragment = TermsFragment()
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun openTerms() {
        val intent = Intent(context, MimeMexActivity::class.java)
        navigator.navigateTo(intent)
    }

    override fun openProductWebsite(text: String) {
        // Shares the given text as plain text instead of opening a web page.
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }

        // A null chooser title leaves the system default in place.
        val shareIntent = Intent.createChooser(sendIntent, null)
        navigator.navigateTo(shareIntent)
    }

    override fun openProductDetails(model: ProductDetailsModel) {
        val bundle = bundleOf("product_details_model" to model)
        putComposeContent(bundle, ScreenContent.ProductDetailsDialog)
        putComposeTitle(bundle, "")
        val dialog = ComposeFragment()
        dialog.arguments = bundle
        NavigationHelper.showFragment(navigator, dialog, true, false)
    }

    override fun navigateToActivity(navigationHandler: MimeMexActivity) {
        // Registers the activity as the navigator's root handler, passing true as the second
        // argument.
        navigator.setRootHandler(navigationHandler, true)
    }
}
