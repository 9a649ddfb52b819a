/*
 * Opens one fixed PDF document under a fixed file name through AppDependencies4's PDF viewer. The
 * caller's display name and header map are passed through as given.
 */
package app.bridge3

import ru.telvoro.sylefen.PdfViewerActions

class PdfViewerActionsImpl : PdfViewerActions {
    override fun openMileTia(displayName: String, header: Map<String, Any?>) {
        AppDependencies4.pdfViewerApi.openPdf(
            "https://www.bank.example/common/img/uploaded/files/disclaimer/bki_agree.pdf",
            "bki_agree.pdf",
            displayName,
            header
        )
    }
}
