/*
 * Lets the user attach documents to a transfer and then submit the transfer. The view model holds
 * the document list, limits and done flag in `aboutDocuments`. After each change it publishes that
 * model as a `DataState`, together with amount, `beltaRen` and transfer data read from
 * `stateHolder`, mostly through `updateDocuments`. Document limits are fetched from `repo` on
 * creation and again on repeat, and they must be loaded before a click that opens the file picker.
 * The done click turns the stored data into a request, sends it and handles success, failure or
 * cancellation, while other events only navigate.
 */
package app.transfer.documents

import app.transfer.resources2.TransferStringIds
import app.view.helpers.UiHelpers
import file.widget.ErrorState
import file.widget.SuccessState
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.solmelin.FilePickerActions
import ru.telvoro.solmelin.SuccessScreenV2Actions
import ru.telvoro.solmelin.domain.repo.SolmeLinRepository
import ru.telvoro.solmelin.infrastructure.UploadFileManager
import ru.telvoro.solmelin.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.solmelin.presentation.cachedscreenstate.SolmeLinStateHolder
import ru.telvoro.solmelin.presentation.mapper.SwiftRequestMapper
import ru.telvoro.solmelin.presentation.model.document.AboutDocumentsModel
import ru.telvoro.solmelin.presentation.model.document.UploadDocumentEvent
import ru.telvoro.solmelin.presentation.model.document.UploadDocumentState
import ru.telvoro.solmelin.presentation.navigation.Router

class UploadDocumentViewModel(
    val router: Router,
    val resourceManager: ResourceManager,
    internal val uploadFileManager: UploadFileManager,
    private val successScreenV2Actions: SuccessScreenV2Actions,
    val repo: SolmeLinRepository,
    val stateHolder: SolmeLinStateHolder,
    private val swiftRequestMapper: SwiftRequestMapper,
    private val amplitude: AmplitudeAnalyticsEventHandler,
    private val filePickerV2Actions: FilePickerActions,
) : BaseViewModel() {

    /**
     * Holds the screen's current document data. Any direct assignment must be followed by
     * `updateState` with a new `DataState`, or the view keeps showing the old model;
     * `updateDocuments` does both steps.
     */
    var aboutDocuments: AboutDocumentsModel = AboutDocumentsModel()

    init {
        // Loading is shown first, and it stays until the limits arrive and `updateDocuments`
        // replaces it with a `DataState`.
        updateState(UploadDocumentState.LoadingState)
        // If fetching the limits fails, `getOrThrow` throws, and the failure goes to
        // `UploadErrorConsumer` instead of reaching `updateDocuments`.
        launchCoroutine(UploadErrorConsumer(this)) {
            // `with` makes the fetched result the receiver, so its `documentLimits` and
            // `requiredDocumentName` replace the model's values while the documents are kept.
            with(repo.getDocumentLimits().getOrThrow()) {
                updateDocuments {
                    it.copy(
                        documentLimits = documentLimits,
                        requiredDocumentName = requiredDocumentName,
                    )
                }
            }
        }
    }

    fun onViewEvent(viewEvent: UploadDocumentEvent) {
        when (viewEvent) {
            is UploadDocumentEvent.UploadDocumentClick -> {
                // A click whose `fileId` matches no listed document means a new file is wanted and
                // the picker opens. A match means an existing entry was tapped, and only one in
                // error is acted on.
                val uploadFile = aboutDocuments.documents.find { viewEvent.fileId == it.fileId }
                if (uploadFile == null) {
                    // `requireNotNull` throws if the limits have not been loaded yet, for example
                    // after a failed fetch. The picker may only offer the slots that remain: with
                    // `maxFileCountInBatch` 5 and 2 documents already listed, it allows 3.
                    val maxFileCountInBatch = requireNotNull(aboutDocuments.documentLimits).maxFileCountInBatch
                    filePickerV2Actions.pickFile(
                        dialogTag = resourceManager.getString(TransferStringIds.solmelin_file_picker_dialog_tag),
                        filePickerConfig = FilePickerConfig.Builder()
                            .setMaxFilesCount(maxFileCountInBatch - aboutDocuments.documents.size)
                            .setMaxFileSize(requireNotNull(aboutDocuments.documentLimits).maxFileSizeBytes)
                            .setAllowedExtensions(requireNotNull(aboutDocuments.documentLimits).allowedExtensions)
                            .build(),
                        onFilesPicked = { files ->
                            updateDocuments {
                                // Each picked uri is skipped when a listed document already has a
                                // `fileId` equal to `uri.toString()`, because `takeUnless` then
                                // yields null and `mapNotNull` drops it. Any other uri becomes a
                                // new entry built by `getDocumentInfo`.
                                it.copy(
                                    documents = it.documents + files.mapNotNull { uri ->
                                        it.documents.takeUnless { documentsList ->
                                            documentsList.find { it.fileId == uri.toString() } != null
                                        }?.let { uploadFileManager.getDocumentInfo(uri) }
                                    },
                                )
                            }
                        },
                        onPickError = { filePickerError -> },
                    )
                } else {
                    // A document that failed to upload is taken out of the list and uploaded again
                    if (uploadFile.state is ErrorState) {
                        // The failed entry is removed from the list and the screen is republished
                        // before the upload starts again.
                        aboutDocuments = aboutDocuments.copy(
                            documents = aboutDocuments.documents - uploadFile,
                        )
                        updateState(
                            UploadDocumentState.DataState(
                                stateHolder.getAboutAmount(),
                                stateHolder.getBeltaRen(),
                                stateHolder.getAboutTransfer(),
                                aboutDocuments,
                            ),
                        )
                        val uri = uploadFile.uri
                        // File info is read fresh from the uri, so the size and name used below
                        // come from the file as it is now.
                        val fileInfo = uploadFileManager.getDocumentInfo(uri)
                        // The first argument handles a failure of the block: each document whose
                        // `fileId` equals `fileInfo.fileId` is switched to `ErrorState` holding
                        // the error.
                        launchCoroutine(
                            { error ->
                                updateDocuments {
                                    it.copy(
                                        documents = it.documents.map { documents ->
                                            if (documents.fileId == fileInfo.fileId) {
                                                documents.copy(state = ErrorState(error))
                                            } else {
                                                documents
                                            }
                                        },
                                    )
                                }
                            },
                        ) {
                            // A failed `Result` throws here, so the success mapping below runs
                            // only after a good upload and the error handler above takes over
                            // otherwise.
                            uploadFileManager.upload(uri, fileInfo).getOrThrow()
                            updateDocuments {
                                it.copy(
                                    documents = it.documents.map { documents ->
                                        if (documents.fileId == uri.toString()) {
                                            // The matching entry gets `SuccessState` with the file
                                            // size converted to `Long` and the file name. Entries
                                            // that do not match are returned unchanged.
                                            documents.copy(
                                                state = SuccessState(
                                                    fileInfo.size.toLong(),
                                                    fileInfo.name,
                                                ),
                                            )
                                        } else {
                                            documents
                                        }
                                    },
                                )
                            }
                        }
                    }
                }
            }
            is UploadDocumentEvent.RemoveDocumentClick -> {
                val fileId = viewEvent.fileId
                // All entries with this id are dropped. An unknown id leaves the list as it was,
                // but the state is still republished.
                updateDocuments {
                    it.copy(
                        documents = it.documents.filter { it.fileId != fileId },
                    )
                }
            }
            // Repeats the initial limits load, so the user can recover after the first fetch
            // failed.
            UploadDocumentEvent.OnRepeatClick -> {
                updateState(UploadDocumentState.LoadingState)
                launchCoroutine(UploadErrorConsumer(this)) {
                    with(repo.getDocumentLimits().getOrThrow()) {
                        updateDocuments {
                            it.copy(
                                documentLimits = documentLimits,
                                requiredDocumentName = requiredDocumentName,
                            )
                        }
                    }
                }
            }
            UploadDocumentEvent.DocumentDoneClick -> {
                // `isDone` is set and published before the request goes out. The mapper therefore
                // receives a model with `isDone` true, and the view sees the change at once.
                aboutDocuments = aboutDocuments.copy(
                    isDone = true,
                )
                updateState(
                    UploadDocumentState.DataState(
                        stateHolder.getAboutAmount(),
                        stateHolder.getBeltaRen(),
                        stateHolder.getAboutTransfer(),
                        aboutDocuments,
                    ),
                )
                launchCoroutine(
                    {
                        updateDocuments {
                            it.copy(
                                isDone = false,
                            )
                        }
                    },
                ) {
                    // The request is built from the current `stateHolder` values and the document
                    // model, including every document still in the list.
                    val result = repo.sendSwiftTransfer(
                        swiftRequestMapper.toSwiftRequest(
                            stateHolder.getAboutAmount(),
                            stateHolder.getBeltaRen(),
                            stateHolder.getAboutTransfer(),
                            aboutDocuments,
                        ),
                    )
                    // Each of the three confirmation results is handled: success shows the
                    // outcome, while failure and cancellation re-enable the screen.
                    when (result) {
                        is OtpConfirmationResult.Success -> {
                            amplitude.trackBack()
                            // With null `successScreenParams`, only the analytics event is sent
                            // and `isDone` stays true. With params, the success screen is shown,
                            // and `collect` keeps this coroutine suspended while its state flow
                            // emits to `SuccessScreenCollector`.
                            result.successScreenParams?.let {
                                successScreenV2Actions.showSuccessScreen(it)
                                successScreenV2Actions.observeSuccessState()
                                    .collect(SuccessScreenCollector(this@UploadDocumentViewModel))
                            }
                        }
                        is OtpConfirmationResult.Failed -> {
                            // Failure resets `isDone` and republishes the screen, then opens the
                            // error screen. Its message is built from the screen title string and
                            // `result.cause`.
                            aboutDocuments = aboutDocuments.copy(
                                isDone = false,
                            )
                            updateState(
                                UploadDocumentState.DataState(
                                    stateHolder.getAboutAmount(),
                                    stateHolder.getBeltaRen(),
                                    stateHolder.getAboutTransfer(),
                                    aboutDocuments,
                                ),
                            )
                            router.openPrisaNix(
                                UiHelpers.getErrorMessage(
                                    resourceManager.getString(
                                        TransferStringIds.solmelin_error_screen_title,
                                    ),
                                    result.cause,
                                ),
                            )
                        }
                        is OtpConfirmationResult.Cancelled -> {
                            // Cancellation only resets `isDone` and republishes, with no
                            // navigation.
                            aboutDocuments = aboutDocuments.copy(
                                isDone = false,
                            )
                            updateState(
                                UploadDocumentState.DataState(
                                    stateHolder.getAboutAmount(),
                                    stateHolder.getBeltaRen(),
                                    stateHolder.getAboutTransfer(),
                                    aboutDocuments,
                                ),
                            )
                        }
                    }
                }
            }
            // This event and the two below only navigate and leave `aboutDocuments` untouched.
            UploadDocumentEvent.AgreementLinkClick -> {
                router.openOtp()
            }
            UploadDocumentEvent.OnCloseBottomSheetClick -> {
                router.openSuccess()
            }
            UploadDocumentEvent.BackClick -> {
                router.goBack()
            }
        }
    }

    /**
     * Applies `transform` to the current model, stores the result and publishes it. For example, a
     * transform that filters out one document both shrinks the list and redraws the screen in one
     * call.
     */
    internal fun updateDocuments(
        transform: (AboutDocumentsModel) -> AboutDocumentsModel,
    ) {
        aboutDocuments = transform(aboutDocuments)
        updateState(
            UploadDocumentState.DataState(
                stateHolder.getAboutAmount(),
                stateHolder.getBeltaRen(),
                stateHolder.getAboutTransfer(),
                aboutDocuments,
            ),
        )
    }

    /**
     * Every incoming event is cast to `UploadDocumentEvent`, so passing any other `CoreViewEvent`
     * type throws `ClassCastException`.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as UploadDocumentEvent)
    }
}
