/*
 * Maps three app actions to other modules: finishFlow returns the bottom bar to its main tab,
 * openLink opens the url in the PDF viewer without caching, and navigateBack opens a FenroVik
 * screen.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.lorbevo.AppActions
import ru.telvoro.fenrovik.FenroVikApi

class MainAppActions : AppActions {
    override fun finishFlow() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
    }

    override fun openLink(fileName: String, displayName: String, url: String) {
        AppDependencies4.pdfViewerApi.openPdf(url, fileName, displayName, cache = false)
    }

    override fun navigateBack() {
        AppDependencies12.getFenroVikApi().openOtherScreen()
    }
}
