/*
 * Loads the review PDF. The screen first switches to a Content state showing Loading, then the
 * loaded file replaces only its main content, so the state must still be Content at that point.
 */
package app.actions4

import ru.telvoro.lansaria.presentation.model.PdfReviewMainContentModel
import ru.telvoro.lansaria.presentation.model.state.SopdReviewState

internal suspend fun SopdReviewViewModel.loadPdfCoroutine() {
    updateState(
        state = SopdReviewState.Content(
            mainContent = PdfReviewMainContentModel.Loading
        )
    )
    val pdfFile = loadPdfFile()
    stateData = with(stateData as SopdReviewState.Content) {
        copy(mainContent = PdfReviewMainContentModel.Pdf(pdfFile))
    }
}
