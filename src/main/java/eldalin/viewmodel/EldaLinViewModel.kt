/*
 * Drives a multi-step promotion settings and feedback screen. UI events arrive through perform,
 * and handleEvent turns each one into router calls, analytics calls, immediate state updates, or
 * coroutines that call the repository and write the result back into EldaLinState. The step field
 * acts as a state machine: init and FetchToggle load the toggle, FeedbackClicked loads points,
 * PointsClicked moves to Comment, FilesClicked moves to Files, and SendClicked ends in Success,
 * while PreviousClicked walks back. The exception handlers turn failed toggle and points calls
 * into retry steps. feedbackJob keeps the points load so it can be cancelled.
 */
package eldalin.viewmodel

import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.text.AnnotatedString
import file.widget.ImagePreview
import file.widget.TextPreview
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import app.eldalin.EldaLinStringRes
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.eldalin.FilePickerActions
import ru.telvoro.eldalin.domain.repo.EldaLinRepository
import ru.telvoro.eldalin.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.eldalin.presentation.model.FileItemModel
import ru.telvoro.eldalin.presentation.model.EldaLinEvent
import ru.telvoro.eldalin.presentation.model.EldaLinState
import ru.telvoro.eldalin.presentation.model.PromotionStep
import ru.telvoro.eldalin.presentation.navigation.Router
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFilePreview

class EldaLinViewModel(
    val repository: EldaLinRepository,
    private val router: Router,
    val analytics: AmplitudeAnalyticsEventHandler,
    private val filePicker: FilePickerActions,
) : BaseViewModel<EldaLinState, CoreViewEvent>(
    initialState = EldaLinState.provideInitialSate(),
) {
    /**
     * Turns a failed points load started by FeedbackClicked into the PointsRetry step.
     */
    private val feedbackScope = CoroutineExceptionHandler { _, _ ->
        updateState {
            copy(
                step = PromotionStep.PointsRetry,
            )
        }
    }

    /**
     * Used for the toggle write in enable; a failure there shows ToggleRetry.
     */
    private val toggleScope = CoroutineExceptionHandler { _, _ ->
        updateState {
            copy(
                step = PromotionStep.ToggleRetry,
            )
        }
    }

    /**
     * Used for reading the toggle in init and FetchToggle; a failure also lands in ToggleRetry, so
     * reading and writing the toggle share one retry step.
     */
    private val fetchScope = CoroutineExceptionHandler { _, _ ->
        updateState {
            copy(
                step = PromotionStep.ToggleRetry,
            )
        }
    }

    /**
     * Holds the last points load so PreviousClicked on PointsLoading can cancel it; it is not
     * cleared when the load completes.
     */
    private var feedbackJob: Job? = null

    init {
        // Loads the stored toggle value as soon as the view model exists; on success the screen
        // leaves its initial step for Main.
        launchCoroutine(fetchScope) {
            val enabled = repository.getPromotionEnabled()
            updateState {
                copy(
                    model = model.copy(enablePromotion = enabled),
                    step = PromotionStep.Main,
                )
            }
        }
    }

    /**
     * Only EldaLinEvent is accepted here. Any other CoreViewEvent throws
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as EldaLinEvent)
    }

    private fun handleEvent(viewEvent: EldaLinEvent) {
        when (viewEvent) {
            is EldaLinEvent.EnablePromotion -> {
                // Turning the promotion off opens the details screen right away, before the
                // repository call has run.
                if (!viewEvent.enable) {
                    router.openPromotionDetails()
                }
                analytics.trackPushToggled(viewEvent.enable)
                // The write runs asynchronously; enable skips the repository call when the stored
                // value already matches the request.
                launchCoroutine(toggleScope) { enable(viewEvent.enable) }
            }

            EldaLinEvent.FetchToggle -> {
                launchCoroutine(fetchScope) {
                    val enabled = repository.getPromotionEnabled()
                    updateState {
                        copy(
                            model = model.copy(enablePromotion = enabled),
                            step = PromotionStep.Main,
                        )
                    }
                }
            }

            EldaLinEvent.PreviousClicked -> {
                // Inside the feedback flow, each step returns to the one before it (Files to
                // Comment to Points to Main); Main and the toggle and retry steps leave for the
                // settings screen.
                val step = getStateData<EldaLinState>().step
                when (step) {
                    PromotionStep.Comment -> updateState { copy(step = PromotionStep.Points) }
                    PromotionStep.Files -> updateState { copy(step = PromotionStep.Comment) }
                    PromotionStep.Points -> updateState { copy(step = PromotionStep.Main) }
                    PromotionStep.PointsLoading -> {
                        // A load still running would otherwise finish later and move the screen to
                        // Points after the user had already gone back to Main.
                        if (feedbackJob?.isActive == true) {
                            feedbackJob?.cancel()
                        }
                        updateState { copy(step = PromotionStep.Main) }
                    }
                    PromotionStep.Success -> updateState { copy(step = PromotionStep.Main) }
                    PromotionStep.Main -> router.openSettingsScreen()
                    PromotionStep.ToggleLoading -> router.openSettingsScreen()
                    PromotionStep.ToggleRetry -> router.openSettingsScreen()
                    PromotionStep.PointsRetry -> router.openSettingsScreen()
                }
            }

            EldaLinEvent.SendClicked -> {
                // Analytics receives the model as it is before the send starts.
                analytics.trackSettingsSaved(getStateData<EldaLinState>().model)
                // The empty handler swallows any failure and leaves the step unchanged, so Success
                // is reached only when sendFeedback returns normally.
                launchCoroutine(CoroutineExceptionHandler { _, _ -> }) {
                    // Destructuring binds by the model's componentN order, so these four names
                    // take its first four properties in declaration order, not by name.
                    val (comment, files, email, point) = getStateData<EldaLinState>().model
                    repository.sendFeedback(comment, email?.value, point, files)
                    updateState { copy(step = PromotionStep.Success) }
                }
            }

            is EldaLinEvent.SetComment -> {
                updateState { copy(model = model.copy(comment = viewEvent.comment)) }
            }

            is EldaLinEvent.PointsClicked -> {
                updateState {
                    // Choosing a rating stores it and advances straight to the comment step.
                    copy(model = model.copy(point = viewEvent.point), step = PromotionStep.Comment)
                }
            }

            EldaLinEvent.CloseConfirmScreen -> router.openPromotionDetails()
            EldaLinEvent.ShowConfirmScreen -> router.openDisableConfirm()

            EldaLinEvent.FilesClicked -> {
                updateState { copy(step = PromotionStep.Files) }
            }

            is EldaLinEvent.AddFiles -> {
                // File edits are ignored while feedbackSending is set.
                if (getStateData<EldaLinState>().model.feedbackSending) return
                val builtFiles = getStateData<EldaLinState>().model.files
                // Total size of the files already attached; it is the base for the combined 20 MB
                // check.
                val mediaType = builtFiles.sumOf { it.size }
                // Collects the files accepted in this call, so their sizes count toward the limit
                // for later files in the same batch.
                val excess = mutableListOf<FileItemModel>()
                var error: Int? = null

                viewEvent.files.forEach { file ->
                    val exist = builtFiles.find { it.uri == file }
                    // A uri that is already attached is skipped silently.
                    if (exist == null) {
                        val fileSize = repository.getFileSize(file)
                        // 20 MB limit for a single file and for all attached files together
                        if (fileSize > 20971520L) {
                            // An oversized file sets the single-file error and overwrites any
                            // earlier error; the combined check below also rejects it, because its
                            // size alone exceeds the limit.
                            error = EldaLinStringRes.eldalin_files_add_file_error
                        }
                        val excessFilesSize = excess.sumOf { it.size }
                        val newMediaTypeSize = mediaType + excessFilesSize + fileSize
                        // A size of -1 means the size could not be read. Example: 15 MB attached,
                        // 4 MB accepted earlier in this batch, and a new 2 MB file make 21 MB, so
                        // the file is rejected with the files error unless an error is already
                        // set.
                        if (fileSize != -1L && newMediaTypeSize <= 20971520L) {
                            val bitmap = filePicker.decodeBitmap(file)
                            // Files that decode as bitmaps get an image preview; all others show
                            // their file name as text.
                            val preview: ViennaFilePreview = if (bitmap != null) {
                                ImagePreview(BitmapPainter(bitmap.asImageBitmap()))
                            } else TextPreview(AnnotatedString(repository.getFileName(file)))

                            val newFile = FileItemModel(
                                uri = file,
                                preview = preview,
                                isVisible = true,
                                size = fileSize,
                            )
                            excess.add(newFile)
                        } else if (error == null) {
                            error =
                                EldaLinStringRes.eldalin_files_add_files_error
                        }
                    }
                }
                val newFiles = builtFiles + excess
                // Existing files keep their order and new ones are appended; showError is always
                // replaced, so an earlier error is cleared to null when every new file fits.
                updateState {
                    copy(
                        model = model.copy(files = newFiles),
                        showError = error,
                    )
                }
            }

            is EldaLinEvent.HideFile -> {
                if (getStateData<EldaLinState>().model.feedbackSending) return
                updateState {
                    // Hiding keeps the entry in the list so later indices stay valid; an index
                    // outside the list makes set or get throw IndexOutOfBoundsException.
                    copy(model = model.copy(files = model.files.toMutableList()
                        .apply { set(viewEvent.index, get(viewEvent.index).copy(isVisible = false)) }))
                }
            }

            EldaLinEvent.ClosePromotionClicked -> router.openSettingsScreen()

            is EldaLinEvent.RemoveFile -> {
                if (getStateData<EldaLinState>().model.feedbackSending) return
                updateState {
                    // Unlike HideFile, this shifts later entries down by one; an out-of-range
                    // index throws IndexOutOfBoundsException.
                    copy(model = model.copy(files = model.files.toMutableList()
                        .apply { removeAt(viewEvent.index) }))
                }
            }

            EldaLinEvent.FeedbackClicked -> {
                // Blocked while a toggle write is in progress, which enable marks with
                // enablePromotionLoading.
                if (getStateData<EldaLinState>().enablePromotionLoading) return
                analytics.trackScreenClosed()
                updateState { copy(step = PromotionStep.PointsLoading) }
                // The job is stored so PreviousClicked can cancel it while PointsLoading is shown.
                feedbackJob = launchCoroutine(feedbackScope) {
                    val points = repository.getPoints()
                    updateState {
                        copy(
                            model = model.copy(points = points),
                            step = PromotionStep.Points,
                        )
                    }
                }
            }

            EldaLinEvent.ErrorNotificationShown -> {
                updateState {
                    // Resets the error after the UI reports that it was shown, so the same error
                    // is not shown again.
                    copy(showError = null)
                }
            }
        }
    }

    /**
     * Wraps the write in enablePromotionLoading, which FeedbackClicked checks. Enabling ends in
     * Success and disabling ends in Main; if the stored value already equals the request, only the
     * loading flag changes.
     */
    private suspend fun enable(enable: Boolean) {
        updateState { copy(enablePromotionLoading = true) }
        if (getStateData<EldaLinState>().model.enablePromotion != enable) {
            repository.enablePromotion(enable)
            updateState {
                copy(
                    model = model.copy(enablePromotion = enable),
                    step = if (!enable) PromotionStep.Main else PromotionStep.Success,
                )
            }
        }
        updateState { copy(enablePromotionLoading = false) }
    }
}
