/*
 * Drives a screen where the user attaches up to two files and then moves on to a refund screen.
 * Each view event goes through handleEvent, which reads the current BoardingPassState. Every
 * change to the file list goes through updateFiles, which rebuilds the state and recomputes
 * whether the button is enabled. Uploads run as coroutines started in the retry branch: they send
 * the file's multipart part through the repository and record the returned remote name. Their jobs
 * are kept in uploadJobs by file uri so that a cancel click can stop them. Remote names are later
 * passed to the refund screen, or dropped from the repository cache on back and delete.
 */
package app.lounge

import android.net.Uri
import app.accountclose.events.ExceptionConsumer2
import app.device.DeviceContextHelper
import app.lambdas.DispatchingFunction
import app.notifications.core.showErrorTop
import app.notifications.core.showTopNotification
import app.picker.FilePickerCallback
import app.telbetec.StringResources
import app.command.DefaultNotificationColors
import theme.ColorTokens
import collections.StableList
import addresscard.suggest.ErrorDispatcher
import app.coroutines12.DispatcherHolder
import coroutines5.withContext
import filestate.FileStateUpdater
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum
import ru.telvoro.businessmodel.filepicker.FilePickerButtonType
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.telbetec.FilePickerActions
import ru.telvoro.telbetec.domain.repo.LoungesRepository
import ru.telvoro.telbetec.infrastructure.analytics.LoungesAnalyticsEventHandler
import ru.telvoro.telbetec.presentation.model.BoardingPassEvent
import ru.telvoro.telbetec.presentation.model.BoardingPassState
import ru.telvoro.telbetec.presentation.model.FileModel
import ru.telvoro.telbetec.presentation.model.RefundParam
import ru.telvoro.telbetec.presentation.navigation.Router

class BoardingPassViewModel
    constructor(
        private val router: Router,
        private val refundParam: RefundParam,
        private val filePickerActions: FilePickerActions,
        internal val repository: LoungesRepository,
        private val notificationInteractor: NotificationInteractor,
        private val resourceManager: ResourceManager,
        private val fileVMDelegate: DeviceContextHelper,
        private val analyticsEventHandler: LoungesAnalyticsEventHandler,
    ) : BaseViewModel(BoardingPassState()) {
        // Holds running upload jobs keyed by file uri. A retry for a uri replaces its entry, a
        // successful upload removes it, and a cancel click cancels and removes it. It is a
        // concurrent map, and the upload coroutine removes its own entry from inside that
        // coroutine.
        internal val uploadJobs = ConcurrentHashMap<Uri, Job>()

        init {
            // Runs once for each view model instance, when it is created.
            analyticsEventHandler.trackRetryClick()
        }

        // Counts the files in LOADED state and is true only when there is exactly one. For
        // example, [LOADED, LOADING] gives true, while [LOADED, LOADED] or an empty list gives
        // false. The result feeds the analytics calls below.
        internal fun hasExactlyOneLoadedFile(): Boolean =
            (stateData as BoardingPassState).files.count { it.state == FileModel.State.LOADED } == 1

        fun handleEvent(viewEvent: BoardingPassEvent) {
            when (viewEvent) {
                is BoardingPassEvent.BackClick -> {
                    (stateData as BoardingPassState).files.forEach { file ->
                        file.fileNameRemote?.let {
                            repository.removeCachedLounge(it)
                        }
                    }
                    router.goBack()
                    // Runs after goBack, but the state still holds the files, so the flag reflects
                    // the list as it was when leaving.
                    analyticsEventHandler.trackFilterChanged(hasExactlyOneLoadedFile(), "back")
                }

                is BoardingPassEvent.ButtonClick -> {
                    // The analytics call comes before the check, so it is sent even when the
                    // notification below blocks the transition.
                    analyticsEventHandler.trackFilterChanged(hasExactlyOneLoadedFile(), "next")
                    // Blocks only when some file is not yet LOADED. For example, [LOADED, LOADING]
                    // shows the notification and returns, while an empty list passes the check and
                    // opens the refund screen with an empty fileNames list.
                    if ((stateData as BoardingPassState).files.isNotEmpty() &&
                        (stateData as BoardingPassState).files.any { it.state != FileModel.State.LOADED }
                    ) {
                        notificationInteractor.showTopNotification(
                            resourceManager.getString(StringResources.telbetec_boarding_pass_still_uploading_message),
                            colors =
                                TopNotification.Colors.Custom(
                                    DefaultNotificationColors(
                                        ColorTokens.paletteUpperE0,
                                        ColorTokens.paletteUpperE0,
                                        ColorTokens.paletteC,
                                    ),
                                ),
                        )
                        return
                    }
                    // The refund parameter is copied with one name per file, in list order; a file
                    // without a remote name contributes an empty string.
                    router.openRefund(
                        refundParam.copy(
                            fileNames = (stateData as BoardingPassState).files.map { it.fileNameRemote.orEmpty() },
                        ),
                    )
                }

                is BoardingPassEvent.CancelUploadingFileClick -> {
                    // A file without a uri has no job to cancel, but it is still removed from the
                    // list below. The job is cancelled before its map entry is dropped, while it
                    // can still be found by uri.
                    viewEvent.model.uri?.let {
                        uploadJobs[it]?.cancel()
                        uploadJobs.remove(it)
                    }
                    updateFiles(FileRemover(viewEvent.model, 1))
                }

                is BoardingPassEvent.DeleteFileClick -> {
                    // The flag is computed before the file is removed, so it still counts the file
                    // being deleted.
                    analyticsEventHandler.trackFilterChanged(hasExactlyOneLoadedFile(), "remove_attachment")
                    // Cache removal runs in a coroutine, while the file leaves the state at once
                    // without waiting for it.
                    launchCoroutine(ExceptionConsumer2(16)) {
                        viewEvent.model.fileNameRemote?.let {
                            repository.removeCachedLounge(it)
                        }
                    }
                    updateFiles(FileRemover(viewEvent.model, 0))
                }

                is BoardingPassEvent.PickFileClick -> {
                    // At most two files are allowed. With two already in the list, the picker is
                    // not opened and an error notification is shown instead.
                    if ((stateData as BoardingPassState).files.size >= 2) {
                        notificationInteractor.showErrorTop(
                            resourceManager.getString(StringResources.telbetec_boarding_pass_files_limit_message),
                        )
                        return
                    }
                    // Each pick returns at most one PDF, JPG, JPEG or PNG file of up to 10L * 1024
                    // * 1024 = 10,485,760 bytes, offered through photo, gallery and file buttons.
                    val config =
                        FilePickerConfig
                            .Builder()
                            .setButtons(
                                listOf(
                                    FilePickerButtonType.PHOTO,
                                    FilePickerButtonType.GALLERY,
                                    FilePickerButtonType.FILE,
                                ),
                            ).setAllowedExtensions(
                                listOf(
                                    FileExtensionsEnum.PDF,
                                    FileExtensionsEnum.JPG,
                                    FileExtensionsEnum.JPEG,
                                    FileExtensionsEnum.PNG,
                                ),
                            ).setMaxFileSize(10L * 1024 * 1024)
                            .setMaxFilesCount(1)
                            .build()
                    filePickerActions.showFilePicker(config, DispatchingFunction(this, 25), FilePickerCallback(26))
                }

                is BoardingPassEvent.RetryUploadFileClick -> {
                    // Only files with a uri can be uploaded. The state change is applied before
                    // the coroutine starts, so the file shows LOADING at once.
                    viewEvent.model.uri?.let {
                        updateFiles(FileStateUpdater(it, null, FileModel.State.LOADING, 4))
                        val latestUploadJob =
                            launchCoroutine(ErrorDispatcher(5, this, it)) {
                                // The multipart part is built from the uri on DispatcherHolder.io.
                                // It is then passed to the repository with refundParam.title as
                                // code, and the returned value becomes the file's remote name.
                                val remoteFileName =
                                    repository.fetchLoungeByCode(
                                        code = refundParam.title,
                                        part =
                                            withContext(
                                                DispatcherHolder.io,
                                            ) {
                                                fileVMDelegate.extractMultipartPart(fileUri = it)
                                            },
                                    )
                                // On success the job entry is removed first. The file is then
                                // updated with its remote name and LOADED state, which enables the
                                // button in updateFiles.
                                uploadJobs.remove(it)
                                updateFiles(FileStateUpdater(it, remoteFileName, FileModel.State.LOADED, 4))
                                analyticsEventHandler.trackNotificationToggle(hasExactlyOneLoadedFile())
                            }
                        // The job is stored after launch, replacing any earlier job for the same
                        // uri without cancelling it.
                        uploadJobs[it] = latestUploadJob
                    }
                }
            }
        }

        // Applies the given transform to the current file list and replaces the whole state with a
        // new BoardingPassState built from the result. The button is enabled when any file is
        // LOADED: for example, [LOADING, LOADED] enables it and [LOADING] does not.
        internal fun updateFiles(function: (List<FileModel>) -> List<FileModel>) {
            val updatedFiles = function.invoke((stateData as BoardingPassState).files)
            stateData =
                BoardingPassState(
                    files = StableList(updatedFiles),
                    isButtonEnabled = updatedFiles.any { it.state == FileModel.State.LOADED },
                )
        }

        // Casts every incoming event to BoardingPassEvent, so any other CoreViewEvent throws
        // ClassCastException.
        override fun perform(event: CoreViewEvent) {
            handleEvent(event as BoardingPassEvent)
        }
    }
