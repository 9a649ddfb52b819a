/*
 * Routes screen actions to Android intents, to typed routes on a shared GlobalNavigator, or to
 * delegate action objects such as deep links, PDF download, clipboard and app control. Each Router
 * method does one hand-off and returns nothing. Intent-based methods build an Intent from the
 * injected Context and pass it to navigateWithDefaults. Route-based methods pass a serializable
 * route object to navigateTo with false as the second argument. openPolicyDetails is the only
 * method with branching: it tries one installed package first and falls back to a browser-style
 * view of the url.
 */
package app.navigation.routes5

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.composeutil.ElnoLioHelpers
import app.intents.IntentExtras
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.fenvero.AppActions
import ru.telvoro.fenvero.DeepLinkActions
import ru.telvoro.fenvero.PdfViewerActions
import ru.telvoro.fenvero.domain.entity.CashAndTransfersEntity
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexConditionsState
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexIntroModel
import ru.telvoro.fenvero.presentation.model.valvinex.IssuePolicyBottomSheetData
import ru.telvoro.fenvero.presentation.navigation.Router
import ru.telvoro.fenvero.presentation.ui.FenveRoActivity
import utils.copyToClipboard

class FenveRoRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val deepLinkActions: DeepLinkActions,
    private val pdfViewerActions: PdfViewerActions,
    private val appActions: AppActions,
) : Router {

    override fun navigateBack() {
        // Clears the navigator's whole back stack; it does not pop a single entry, unlike
        // navigateUp below.
        navigator.clearBackStack()
    }

    override fun openFenveRo(params: FenveRoParams) {
        val intent = Intent(context, FenveRoActivity::class.java)
        // The params are attached under the "privilege_details_params" key before navigating, so
        // the activity receives them in its launch intent.
        IntentExtras.putExtras(intent, "privilege_details_params" to params)
        navigator.navigateWithDefaults(intent)
    }

    override fun openWebPage(guid: String, entryPoint: String) {
        appActions.openExternalApp(guid, entryPoint)
    }

    override fun navigateUp() {
        navigator.navigateUp()
    }

    override fun openPolicyDetails(url: String) {
        // PackageManager returns null when that package is not installed or has no launcher
        // activity, which selects the else branch.
        val valviNexLaunchIntent = context.packageManager.getLaunchIntentForPackage("com.valvinex.release")
        if (valviNexLaunchIntent != null) {
            try {
                navigator.navigateWithDefaults(valviNexLaunchIntent)
            } catch (e: ActivityNotFoundException) {
                // If the package has a launch intent but starting it fails, the code falls back to
                // viewing the url with ACTION_VIEW, as the else branch does.
                val callIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    navigator.navigateWithDefaults(callIntent)
                } catch (ignored: ActivityNotFoundException) {
                    // No activity can open the link
                }
            }
        } else {
            // If no activity handles the url either, the exception is swallowed, so the call ends
            // with no navigation and no error shown.
            val callIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                navigator.navigateWithDefaults(callIntent)
            } catch (ignored: ActivityNotFoundException) {
                // No activity can open the link
            }
        }
    }

    override fun navigateToMain() {
        appActions.closeApp()
    }

    override fun openBenefitDetails(url: String) {
        deepLinkActions.openDeepLink(url)
    }

    override fun openServiceDetails(
        url: String,
    ) {
        // Does not navigate: the url string itself is passed to the navigator as the error message
        // text.
        navigator.showErrorMessage(url)
    }

    override fun openContactDetails(text: String) {
        // Only copies the text to the clipboard through the Context extension; no screen is
        // opened.
        context.copyToClipboard(text)
    }

    override fun openSupportChat() {
        navigator.navigateTo(ApplicationCreatedRoute, false)
    }

    override fun openDocument(entryPoint: String) {
        navigator.navigateTo(PolicyFormRoute(entryPoint), false)
    }

    override fun openTariffPointDetails(
        details: ValviNexIntroModel.TariffPoint.Details,
    ) {
        navigator.navigateTo(ValviNexTariffPointDetails(details), false)
    }

    override fun showIssuePolicyBottomSheet(data: IssuePolicyBottomSheetData) {
        navigator.navigateTo(ValviNexPolicyIssue(data), false)
    }

    override fun openPhoneDialer(tariff: String, entryPoint: String) {
        // Despite the method name, this pushes a ValviNexLevelsRoute carrying both strings; that
        // route's two fields are what ValviNexLevelsRouteSerializer writes and reads.
        navigator.navigateTo(ValviNexLevelsRoute(tariff, entryPoint), false)
    }

    override fun openValviNexConditions(model: ValviNexConditionsState) {
        navigator.navigateTo(ValviNexConditionsRoute(model), false)
    }

    override fun openMapLocation(entryPoint: String) {
        // Pushes a FamilyPolicies route with the entry point; no map intent is built.
        navigator.navigateTo(FamilyPolicies(entryPoint), false)
    }

    override fun openImageViewer(message: String) {
        // Shares the message as plain text through a system chooser, not through an image viewer.
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, message)
        val chooserIntent = Intent.createChooser(shareIntent, null)
        navigator.navigateWithDefaults(chooserIntent)
    }

    override fun openCashAndTransfersDescription(description: CashAndTransfersEntity.ButtonEntity.Description) {
        navigator.navigateTo(CashAndTransfersDetails(description), false)
    }

    override fun showErrorDialog(url: String, title: String) {
        // The PDF file name is the helper's result for the url, converted with toString, with
        // ".pdf" appended; the title is passed through unchanged.
        pdfViewerActions.downloadBinary(
            url = url,
            fileName = ElnoLioHelpers.substringAfterLastSlash(url).toString() + ".pdf",
            title = title,
        )
    }
}
