/*
 * Drives a screen where the user picks files, sends them for qualification and waits for the
 * verdict. Views reach it through perform, which hands each QualificationFilesEvent to
 * handleFilesEvent; picking and deleting rebuild the visible list from selectedUris through
 * updateFileList, while sending sets the uploading flag and launches a BackgroundTask. pollStatus
 * queries the repository until the request is VERIFIED, REJECTED or past its time limit. Failures
 * of launched work go to QualificationErrorHandler objects whose kind picks the reaction. Several
 * methods cast the state to Content, so they expect loading to have finished.
 */
package qualification.files

import android.net.Uri
import androidx.paging.w1_2
import app.capture.getDisplayName
import app.coroutines12.DelayHelper
import app.device.DeviceContextHelper
import app.qualification.mapping.QualificationQuestionMapper
import app.fennoro.ResourceIds
import app.tasks.BackgroundTask
import extensions.orZero
import kotlin.time.Duration.Companion.seconds
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.businessmodel.filepicker.FilePickerResult
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.valratra.FilePickerActions
import ru.telvoro.valratra.domain.entity.QualificationFilesRulesEntity
import ru.telvoro.valratra.domain.entity.QualificationFilesStatusEntity
import ru.telvoro.valratra.domain.repo.QualificationRepository
import ru.telvoro.valratra.presentation.model.files.FileModel
import ru.telvoro.valratra.presentation.model.files.QualificationCommand
import ru.telvoro.valratra.presentation.model.files.QualificationFilesEvent
import ru.telvoro.valratra.presentation.model.files.QualificationFilesState
import ru.telvoro.valratra.presentation.model.sign.QualificationSignParams
import ru.telvoro.valratra.presentation.navigation.Router

class QualificationFilesViewModel(
    val screenId : String,
    val router: Router,
    val fileVMDelegate : DeviceContextHelper,
    val qualificationRepository: QualificationRepository,
    val mapper : QualificationQuestionMapper,
    val filePickerActions: FilePickerActions,
    val resources: ResourceManager


) : BaseViewModel<QualificationFilesState, CoreViewEvent>(QualificationFilesState.Loading) {

    /**
     * File picking and updateFileList call requireNotNull on this, so both throw
     * IllegalArgumentException while it is still null; pollStatus instead tolerates null through
     * safe calls.
     */
    var rules : QualificationFilesRulesEntity? = null
    /**
     * While true, every FileEvent is refused with a notification, so the list cannot change during
     * an upload.
     */
    var uploading = false

    val pendingUris = linkedSetOf<Uri>()

    /**
     * A linked set keeps files in the order they were picked and drops a URI picked twice, so
     * re-picking a file does not add a second entry.
     */
    val selectedUris = linkedSetOf<Uri>()


    init{
        updateState(QualificationFilesState.Loading)

        // Error handler kind 1 turns a failed load into the Error state instead of a notification.
        launchCoroutine(QualificationErrorHandler(this, 1), w1_2(this , null, 9))

    }


    fun handleFilesEvent(viewEvent: QualificationFilesEvent) {
        when (viewEvent) {
            QualificationFilesEvent.RetryClicked -> {
                updateState(QualificationFilesState.Loading)
                // Same sequence as init, so a retry restarts loading from scratch.
                launchCoroutine(QualificationErrorHandler(this, 1), w1_2(this , null, 9))
            }

            QualificationFilesEvent.SendFilesClicked -> {
                // Checks run in order: an empty selection wins over files in the Error state, and
                // the cast requires the Content state.
                val validationError = when {
                    selectedUris.isEmpty() -> ResourceIds.valratra_docs_empty_error
                    (getStateData() as QualificationFilesState.Content).files.any { it.state is FileModel.FileState.Error } -> ResourceIds.valratra_docs_has_bad_error
                    else -> null
                }

                if (validationError != null) {
                    val errorMessage = resources.getString(validationError)
                    commands.post(QualificationCommand.ErrorNotification(errorMessage))
                }

                // uploading is set before the task starts, so file events arriving meanwhile are
                // already blocked; handler kind 0 clears it again on failure.
                if (validationError == null) {
                    applyUploadStatus(true, null)
                    launchCoroutine(QualificationErrorHandler(this, 0), BackgroundTask(this, null, 14))
                }
            }

            is QualificationFilesEvent.FileEvent -> {
                if (uploading) {
                    val errorMessage = resources.getString(ResourceIds.valratra_docs_yet_loading_error)
                    commands.post(QualificationCommand.ErrorNotification(errorMessage))
                    return
                }

                when(viewEvent){
                    is QualificationFilesEvent.FileEvent.FilePickerRequested -> {

                        // Throws here if rules have not been set yet.
                        val loadedRules = requireNotNull(rules)

                        // The largest per-extension limit is passed as one size cap; with limits
                        // of 5 MB for one type and 2 MB for another the picker allows 5 MB for
                        // every file. An empty extension list gives null and the picker is not
                        // opened.
                        val maxFileSize = loadedRules.allowedExtensions
                            .maxOfOrNull { it.maxFileSizeBytes }

                        if (maxFileSize != null) {

                            val filePickerConfig = FilePickerConfig.Builder()
                                .setTitle(loadedRules.filePickerText.title)
                                .setSubtitle(loadedRules.filePickerText.text)
                                .setMaxFilesCount(loadedRules.maxFilesCount - selectedUris.size)
                                .setMaxFileSize(maxFileSize)
                                .setAllowedExtensions(loadedRules.allowedExtensions.map { it.extension })
                                .build()

                            // Picker errors are ignored; only a successful result reaches
                            // onFilesChoosen.
                            filePickerActions.pickFiles(
                                config = filePickerConfig,
                                onSuccess = ::onFilesChoosen,
                                onError = {}

                            )

                        }
                    }
                    is QualificationFilesEvent.FileEvent.DeleteFile -> {
                        selectedUris.remove(viewEvent.uri)
                        // The list is rebuilt from the remaining URIs, so every remaining file
                        // comes back in the Success state and earlier per-file errors disappear.
                        updateFileList(selectedUris.filterNot { it == viewEvent.uri }.toSet())
                    }

                    is QualificationFilesEvent.FileEvent.RetryFileUpload -> {
                        // Only shows the stored error text; no upload is started.
                        viewEvent.errorMessage?.let { errorMessage ->
                            commands.post(QualificationCommand.ErrorNotification(errorMessage))
                        }
                    }
                }


            }
        }
    }


    // опрашиваем статус проверки файлов, пока он не станет окончательным или не истечёт время ожидания
    suspend fun pollStatus(startedAt: Long , requestId: String) {
        // Each round makes one repository call with requestId and reacts to the returned status.
        val status = qualificationRepository.cancelQualification(requestId)


        when(status.status){
            QualificationFilesStatusEntity.Status.VERIFIED -> {
                applyUploadStatus(false , null)
                router.openSign(QualificationSignParams(this.screenId, requestId))
                return
            }

            QualificationFilesStatusEntity.Status.CHECKING -> {
                // The limit comes from rules; for example pollingTtlSec 60 gives 60000 ms, and a
                // request started 61000 ms ago is then past the limit.
                val timeoutMs = rules?.pollingTtlSec.orZero().seconds.inWholeMilliseconds
                // startedAt must come from System.currentTimeMillis as well, or elapsed time is
                // meaningless.
                val elapsed = System.currentTimeMillis() - startedAt


                if (elapsed > timeoutMs) {
                    applyUploadStatus(false ,null)
                    val errorMessage = resources.getString(ResourceIds.valratra_docs_load_error)
                    commands.post(QualificationCommand.ErrorNotification(errorMessage))
                    return
                }

                // Waits pollIntervalSec between requests before asking again.
                DelayHelper.delay(rules?.pollIntervalSec.orZero().seconds)

                // Each CHECKING answer adds one nested suspend call; the chain ends only on
                // VERIFIED, REJECTED or the time limit.
                pollStatus(startedAt , requestId )
                return
            }

            QualificationFilesStatusEntity.Status.REJECTED -> {
                // The banner is posted first, then applyUploadStatus marks the problem files using
                // the same status.
                status.details?.let {
                    it.bannerText?.let { bannerText ->
                        commands.post(QualificationCommand.ErrorNotification(bannerText))
                    }

                }

                applyUploadStatus(false, status)
            }
        }
    }



    //по сути прийдет колбэк с ихзменившимся списком файлов - на основе него нужно сгенерировать новый список для стэйта
    fun updateFileList(uris: Set<Uri>) {

        // Rebuilds the whole list from uris, so every file is shown as Success regardless of its
        // previous state.
        val loadedRules = requireNotNull(rules)

        // With maxFilesCount 3, three URIs reach the limit: no add entry is appended and the rules
        // banner is shown if rulesBannerText is not null; with two URIs the add entry returns and
        // the banner is cleared.
        val limitReached = uris.size >= loadedRules.maxFilesCount
        val currentState = getStateData() as QualificationFilesState.Content

        var files = uris.map {
            val displayName = fileVMDelegate.context.getDisplayName(it)
            FileModel(
                uri = it,
                displayName = displayName,
                state = FileModel.FileState.Success,
                fileName = it.toString(),
            )
        }

        if (!limitReached) {
            files = files + FileModel.ADD_FILE
        }

        setStateData(
            currentState.copy(
                files = files,
                infoBanner = if (limitReached) {
                    loadedRules.rulesBannerText?.let { bannerText ->
                        QualificationFilesState.Content.InfoBannerModel(
                            title = bannerText.title,
                            text = bannerText.text,
                        )
                    }

                } else {
                    null
                },
            ),
        )
    }

    private fun onFilesChoosen(pickerResults: List<FilePickerResult>) {



        // добавляем полученные файлы к текущему списку

        selectedUris.addAll((pickerResults.map { it.uri }))


        // обновляем список файлов с добавлением новых
        updateFileList(selectedUris)


    }

    /**
     * Rewrites each entry's state and uploading flag from the current Content state; entries in
     * the AddMore state keep their state but still receive the flag.
     */
    fun applyUploadStatus(uploading : Boolean, status: QualificationFilesStatusEntity?) {
        val currentState = getStateData() as QualificationFilesState.Content

        this.uploading = uploading

        val updatedFiles = currentState.files.map { file ->
            val updatedFile = if (file.state == FileModel.FileState.AddMore) {
                file
            } else if(status != null && status.status == QualificationFilesStatusEntity.Status.REJECTED ) {
                val problem = status.details?.problemFiles
                    ?.firstOrNull { it.originalName == file.fileName }

                val resolvedState = problem?.let { FileModel.FileState.Error(it.message) }
                    ?: FileModel.FileState.Success

                file.copy(state = resolvedState)
            } else {
                // Any other case, including a null status, resets the file to Success.
                file.copy(state = FileModel.FileState.Success)
            }

            // The flag is copied onto every entry, the add entry included, so the list can show
            // the upload state per row.
            updatedFile.copy(uploading = this.uploading)
        }


        setStateData(
            currentState.copy(
                files = updatedFiles,
                uploading = uploading
            ),
        )
    }


    /**
     * Every event is cast to QualificationFilesEvent; any other CoreViewEvent throws
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleFilesEvent(event as QualificationFilesEvent)
    }

    companion object {
        const val INITIAL_FLAG = 0

        val POLL_DELAY = 1.seconds
    }
}
