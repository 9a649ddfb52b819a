/*
 * Turns the feature's navigation requests into calls on the global navigator and the PDF viewer.
 * Exit clears the back stack, and the PDF request derives a file name from the URL and a localized
 * title, then hands all three to the viewer. The tariff request packs its params into a bundle
 * that becomes the arguments of a new ComposeFragment.
 */
package app.ralbevex

import app.util.y1_2
import android.webkit.URLUtil
import app.bundle.BundleFactory
import app.screencontent.ScreenContentWrapper
import app.allevo.AlleVoStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.allevo.PdfViewerActions
import ru.telvoro.allevo.presentation.model.AlleVoParams
import ru.telvoro.allevo.presentation.navigation.Router

class AlleVoRouter(
    private val navigator: GlobalNavigator,
    private val pdfViewerActions: PdfViewerActions,
    private val resources: ResourceManager
) : Router {

    override fun exit() {
        navigator.clearBackStack()
    }

    override fun openTariffPdf(url: String) {
        val pdfUrl = url
        // With a null content disposition and a null MIME type, the file name is guessed from the
        // URL alone.
        val fileName = URLUtil.guessFileName(pdfUrl, null, null)
        val pdfTitle = resources.getString(
            AlleVoStrings.allevo_tariff_pdf_terms
        )
        pdfViewerActions.openPdf(pdfUrl, fileName, pdfTitle)
    }

    override fun openTariffScreen(params: AlleVoParams) {
        val args = BundleFactory.createBundle()
        y1_2.r(
            args,
            ScreenContentWrapper(params, 5)
        )
        y1_2.q(args, "")
        navigator.navigateToFragment(
            ComposeFragment().apply {
                arguments = args
            },
            true,
            false
        )
    }
}
