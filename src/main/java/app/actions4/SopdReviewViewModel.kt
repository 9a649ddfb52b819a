/*
 * Drives a screen that downloads a PDF, shows it, and lets the user sign or refuse to sign it. On
 * creation and on RetryLoading, the view model fetches a file path from the repository on the IO
 * dispatcher and shows it as Content, or shows a download Error if that fails. Signing calls
 * signSopd and then continueUneditableFlow on the router. Refusal events only toggle
 * isRefusalVisible. Several handlers cast stateData to Error or Content, so each event fits only
 * one screen state and throws ClassCastException in the other.
 */
package app.actions4

import app.brinenor.DispatchHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lansaria.presentation.model.PdfReviewMainContentModel
import ru.telvoro.lansaria.presentation.model.event.SopdReviewEvent
import ru.telvoro.lansaria.presentation.model.state.SopdReviewState
import ru.telvoro.lansaria.presentation.navigation.Router

/**
 * View model for sopd file form.
 */
class SopdReviewViewModel(
    private val isProgressVisible: Boolean,
    internal val repository: DispatchHolder,
    internal val router: Router
) : BaseViewModel() {

    init {
        launchCoroutine({
            // The first block is the failure handler given to launchCoroutine; isDownloadError =
            // true marks a failed fetch.
            stateData = SopdReviewState.Error(isDownloadError = true, isRetryButtonLoadingActive = false)
        }) {
            stateData = SopdReviewState.Content(PdfReviewMainContentModel.Loaded(getPdfFile()), false, false)
        }
    }

    /**
     * Function that handle [CoreViewEvent].
     * @see CoreViewEvent
     * @see BaseViewModel
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as SopdReviewEvent)

    fun handleEvent(sopdReviewEvent: SopdReviewEvent) {
        when (sopdReviewEvent) {
            is SopdReviewEvent.RetryLoading -> launchCoroutine({
                stateData = SopdReviewState.Error(isDownloadError = true, isRetryButtonLoadingActive = false)
            }) {
                stateData = SopdReviewState.Content(PdfReviewMainContentModel.Loaded(getPdfFile()), false, false)
            }
            is SopdReviewEvent.RetrySigning -> if (!(stateData as SopdReviewState.Error).isRetryButtonLoadingActive) {
                // The enclosing check drops taps while a retry is already running. The flag is set
                // inside the coroutine before signSopd, and the failure handler sets it back to
                // false so the button can be used again.
                launchCoroutine({ updateRetryState(false) }) {
                    updateRetryState(true)
                    repository.signSopd()
                    router.continueUneditableFlow()
                }
            }
            is SopdReviewEvent.RefuseSignSopd -> if (isSignAvailable()) updateRefusalState(true)
            is SopdReviewEvent.CancelRefusal -> updateRefusalState(false)
            is SopdReviewEvent.SignSopd -> if (isSignAvailable()) {
                launchCoroutine({
                    // A sign failure replaces Content with an Error whose isDownloadError is
                    // false, which is the state RetrySigning expects.
                    stateData = SopdReviewState.Error(isDownloadError = false, isRetryButtonLoadingActive = false)
                }) {
                    // Once isSignButtonLoadingActive is true, isSignAvailable returns false, so
                    // further SignSopd and RefuseSignSopd events are ignored until the state
                    // changes.
                    stateData = (stateData as SopdReviewState.Content).copy(isSignButtonLoadingActive = true)
                    repository.signSopd()
                    router.continueUneditableFlow()
                }
            }
            is SopdReviewEvent.GetHelpFromConsultant -> router.setProgressVisible(isProgressVisible)
            is SopdReviewEvent.RefusalConfirmationDismissed -> updateRefusalState(false)
            is SopdReviewEvent.ConfirmRefusal -> {
                updateRefusalState(false)
                // The dialog is hidden first, then the constructor flag is handed to the router,
                // as GetHelpFromConsultant does.
                router.setProgressVisible(isProgressVisible)
            }
            is SopdReviewEvent.BackPressed -> Unit
        }
    }

    suspend fun getPdfFile(): File {
        // File only wraps the returned path; nothing here checks that the file exists.
        val pdfFilePath = withContext(Dispatchers.IO) { repository.fetchPdfFilePath() }
        return File(pdfFilePath)
    }

    fun updateRetryState(isRetryButtonLoadingActive: Boolean) {
        stateData = (stateData as SopdReviewState.Error).copy(isRetryButtonLoadingActive = isRetryButtonLoadingActive)
    }

    fun updateRefusalState(refusalConfirmation: Boolean) {
        stateData = (stateData as SopdReviewState.Content).copy(isRefusalVisible = refusalConfirmation)
    }

    fun isSignAvailable(): Boolean {
        // A safe cast, so states other than Content give false instead of throwing. Content also
        // needs no sign in progress and a PDF that is not Loading.
        val content = stateData as? SopdReviewState.Content ?: return false
        return !content.isSignButtonLoadingActive
                && content.pdfContentState !is PdfReviewMainContentModel.Loading
    }

    /**
     * Clear downloaded pdf file when user leave sopd form.
     */
    override fun onCleared() {
        // Cached files whose names start with this prefix are removed before the base class
        // cleanup runs.
        repository.fileManager.deleteCacheFilesWithPrefix("sopd_file_name")
        super.onCleared()
    }
}
