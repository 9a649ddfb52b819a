/*
 * Implements the qualification flow's Router by turning each request into a GlobalNavigator call.
 * PDF viewing goes to PdfViewerActions, and sign-in starts an Activity through the injected
 * Context. Fragments carry their inputs in argument bundles under string keys before being shown
 * as a loader dialog or bottom sheet.
 */
package valratra.navigation

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import fragmentargs.putEngineeringWorksBanner
import app.util.putFragmentContent
import routes.AccountComponent
import app.navigation17.SignRoute
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.valratra.PdfViewerActions
import ru.telvoro.valratra.domain.entity.QualificationInfoEntity
import ru.telvoro.valratra.presentation.model.ValraTraParams
import ru.telvoro.valratra.presentation.model.sign.QualificationSignParams
import ru.telvoro.valratra.presentation.navigation.Router
import ru.telvoro.valratra.presentation.ui.activity.QualificationActivity
import ru.telvoro.valratra.presentation.ui.fragment.CheckQualificationFragment

internal class QualificationRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val pdfViewerActions: PdfViewerActions
) : Router {
    /**
     * Going back clears the whole back stack instead of popping one entry.
     */
    override fun goBack() {
        navigator.clearBackStack()
    }

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        // With clearCurrent = true, the handler already set as root is replaced.
        navigator.setRootHandler(navigationHandler = navigationHandler, clearCurrent = true)
    }

    override fun closeFlow() {
        navigator.close()
    }

    override fun openQualification(params: ValraTraParams) {
        val fragment = CheckQualificationFragment().apply {
            // The fragment must read the strategy id back under this exact key.
            arguments = bundleOf("strategy_id_arg" to params.strategyId)
        }
        navigator.showLoaderDialog(dialog = fragment)
    }

    override fun openWebPage(documentTitle: String, url: String) {
        // The url is passed as the content. The file name is the title plus ".pdf", so "Terms"
        // gives "Terms.pdf".
        pdfViewerActions.openPdf(
            content = url,
            pdfName = "$documentTitle.pdf",
            pdfTitle = documentTitle
        )
    }

    override fun openInfo(info: QualificationInfoEntity) {
        val fragment = ComposeFragment().apply {
            // The entity goes straight into the bundle, so it must be a type bundleOf accepts, or
            // bundleOf throws IllegalArgumentException.
            arguments = bundleOf("info_key" to info).apply {
                putFragmentContent { InformationScreen() }
                putEngineeringWorksBanner(config = "")
            }
        }
        navigator.showBottomSheetDefault(bottomSheet = fragment)
    }

    override fun openSuccess() {
        navigator.navigateTo(AccountComponent, false)
    }

    override fun openError(url: String) {
        navigator.showErrorMessage(url)
    }

    override fun openSignIn() {
        // The current screen is finished before QualificationActivity is started from the injected
        // Context.
        navigator.finish()
        navigator.navigate(Intent(context, QualificationActivity::class.java))
    }

    override fun openSign(params: QualificationSignParams) {
        navigator.navigateTo(SignRoute(params), false)
    }
}
