/*
 * Repeats, as a reusable function object, the two web-page callbacks of
 * TorriRioRouter.openSignRequest. Kind 0 ignores the url, leaves the flow, goes back and shows the
 * owner's error message, then returns Unit. Any other kind opens ".pdf" urls in the owner's PDF
 * viewer and returns whether it did so.
 */
package app.torririo

class WebLinkHandler(
    val owner: TorriRioRouter,
    val handlerKind: Int
) : (String) -> Any {
    override fun invoke(url: String): Any {
        return when (handlerKind) {
            0 -> {
                with(owner.navigator) {
                    exitFlow()
                    onBackPressed()
                }
                owner.openSettings()
                Unit
            }
            else -> {
                val isPdf = url.endsWith(".pdf")
                if (isPdf) {
                    val pdfName = url.substringAfterLast("/")
                    owner.pdfViewerActions.openPdf(url, pdfName)
                }
                isPdf
            }
        }
    }
}
