/*
 * Turns the feature's navigation requests into calls on the global navigator, the PDF viewer
 * actions and the feature's own actions. bindActivity makes the given activity the navigator's
 * root handler and replaces any activity bound before it.
 */
package torravan.impl

import android.content.Context
import java.lang.ref.WeakReference
import ru.telvoro.core.presentation.navigation.ActivityNavigationHandler
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.torravan.AppActions
import ru.telvoro.torravan.PdfViewerActions
import ru.telvoro.torravan.BelviTorActions
import ru.telvoro.torravan.presentation.PrivoRiaActivity
import ru.telvoro.torravan.presentation.ScreenType
import ru.telvoro.torravan.presentation.navigation.Router
import ru.telvoro.torravan.presentation.ui.fund.details.tab.FundParams

internal class RouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions,
    private val pdfViewerActions: PdfViewerActions,
    private val belviTorActions: BelviTorActions
) : Router {
    // Bound screen, held weakly so it can be collected
    private var routerHandlerRef: WeakReference<PrivoRiaActivity?> = WeakReference(null)

    /**
     * Clears the whole back stack instead of popping a single screen.
     */
    override fun close() {
        navigator.clearBackStack()
    }

    override fun goBack() {
        belviTorActions.showDocsList()
    }

    override fun openDocument(fileName: String, url: String) {
        // Only the title gets the suffix: fileName "report" gives the title "report.pdf", while
        // the file name passed on stays "report".
        val title = "$fileName.pdf"
        pdfViewerActions.openPdf(url, title, fileName)
    }

    override fun openUrl(url: String) {
       navigator.showErrorMessage(url)
    }

    override fun openFundDetails(params: FundParams) {
        val screenType = ScreenType.FundDetails(params)
        // Fund details reuse PrivoRiaActivity, and the screen shown is chosen through
        // ScreenType.
        val intent = PrivoRiaActivity.newIntent(context, screenType)

        navigator.navigate(
            intent = intent
        )
    }

    override fun bindActivity(routerHandler: PrivoRiaActivity) {
        routerHandlerRef = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }
}
