/*
 * Retries PDF loading from an Error state by first setting isRetryAvailable on that error, then
 * replacing the whole state with Content that shows the loaded file.
 */
package app.actions4

import ru.telvoro.lansaria.presentation.model.PdfReviewMainContentModel
import ru.telvoro.lansaria.presentation.model.state.SopdReviewState

internal suspend fun SopdReviewViewModel.reloadPdfCoroutine() {
    stateData = with(stateData as SopdReviewState.Error) {
        copy(isRetryAvailable = true)
    }
    val pdfFile = loadPdfFile()
    updateState(
        state = SopdReviewState.Content(
            mainContent = PdfReviewMainContentModel.Pdf(pdfFile)
        )
    )
}
