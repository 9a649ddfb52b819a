/*
 * Implements Router mostly by delegating to GlobalNavigator. Documents are the exception and go to
 * PdfViewerActions. openUrl also differs: it starts FenroVikActivity through an intent that
 * carries the entry point. Several methods replace the current screen instead of pushing it,
 * passing false for the back stack flag.
 */
package app.mapping.fenrovik

import android.content.Context
import android.content.Intent
import intents.putExtras
import messages.showErrorMessage
import ru.telvoro.fenrovik.presentation.navigation.AccountDetails
import app.navigation.routes7.MileTiaRoute
import app.navigation.routes7.CommonBottomSheetRoute
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.fenrovik.PdfViewerActions
import ru.telvoro.fenrovik.presentation.model.FenroVikParams
import ru.telvoro.fenrovik.presentation.navigation.Router
import ru.telvoro.fenrovik.presentation.ui.activity.FenroVikActivity

class RouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val pdfViewerActions: PdfViewerActions
) : Router {

    /**
     * Calls the navigator's clearBackStack instead of popping a single screen.
     */
    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openHome() {
        navigator.openHome()
    }

    override fun openAccounts() {
        // Replaces the current screen with MileTiaRoute and does not add it to the back
        // stack.
        navigator.replaceWith(MileTiaRoute, false)
    }

    /**
     * The entry point travels as an intent extra under "ENTRY_POINT_KEY". The receiving activity
     * must read it under exactly that key.
     */
    override fun openUrl(entryPoint: String) {
        val intent = Intent(context, FenroVikActivity::class.java)
        intent.putExtras("ENTRY_POINT_KEY" to entryPoint)
        navigator.navigateWithDefaults(intent)
    }

    /**
     * No document is opened here. The given text is shown as an error message through the
     * navigator.
     */
    override fun openDocument(message: String) {
        MessageBundle.Builder.showErrorMessage(message, navigator)
    }

    override fun fenroVik(params: FenroVikParams) {
        // Replaces the current screen with AccountDetails built from params, passing false as
        // openAccounts does.
        navigator.replaceWith(AccountDetails(params), false)
    }

    override fun openDeepLink(url: String) {
        navigator.openDeepLink(url)
    }

    override fun openWebView(
        url: String,
        fileName: String,
        displayName: String
    ) {
        // Forwards all three arguments unchanged and in the same order to openPdf.
        pdfViewerActions.openPdf(url, fileName, displayName)
    }

    override fun closeFlow() {
        // Replaces the current screen with CommonBottomSheetRoute, passing false as the other
        // replacements do.
        navigator.replaceWith(CommonBottomSheetRoute, false)
    }

}
