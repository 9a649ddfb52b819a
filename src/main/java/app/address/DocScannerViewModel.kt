/*
 * Drives a document-scanning screen as a state machine that starts in AwaitsInitialization and
 * moves between DocScannerState values through updateState, based on lifecycle callbacks, view
 * events and the current camera permission. onResume chooses between resetToInitialState, which
 * opens the file picker when the camera is denied, and startScanningIfAllowed, which starts a live
 * session; both launch docScannerRepository.init() only once, guarded by initLaunched. A captured
 * snapshot is passed to the repository for recognition in a coroutine whose failure falls back to
 * StartNewSession. A picked gallery file becomes a recognition state instead. The filePickerOpened
 * flag is shared by openFilePicker, its two callbacks and resetToInitialState, so a reset is
 * skipped while the picker is on screen.
 */
package app.address

import android.Manifest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.fillingmethod.FillingMethodRepositoryImpl
import app.interactor.AnalyticsInteractorImpl
import app.notifications.core.showErrorTopDefault
import app.order.repository.MiteBexRepository
import app.resources11.StringResources
import kotlinx.coroutines.Job
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum
import ru.telvoro.businessmodel.filepicker.FilePickerButtonType
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.FilePickerActions
import ru.telvoro.talsara.EvreZoActions
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.infrastructure.permission.PermissionCheckerImpl
import ru.telvoro.talsara.presentation.model.commands.DocScannerCommand
import ru.telvoro.talsara.presentation.model.event.DocScannerEvent
import ru.telvoro.talsara.presentation.model.state.DocScannerState
import ru.telvoro.talsara.presentation.navigation.Router
import ru.telvoro.talsara.infrastructure.permission.PermissionChecker.PermissionStatus

class DocScannerViewModel(
    internal val manualInputId: String?,
    internal val router: Router,
    private val evreZoActions: EvreZoActions,
    internal val docScannerRepository: MiteBexRepository,
    internal val cameraPermissionChecker: PermissionCheckerImpl,
    analyticsInteractor: AnalyticsInteractorImpl,
    private val filePickerV2Actions: FilePickerActions,
    internal val fillingMethodRepository: FillingMethodRepositoryImpl,
    internal val resourceManager: ResourceManager,
    internal val notificationInteractor: NotificationInteractor
) : BaseViewModel<DocScannerState, DocScannerEvent>(DocScannerState.AwaitsInitialization),
    DefaultLifecycleObserver {

    /**
     * Keeps the injected implementation under the AnalyticsInteractor interface type so other
     * members depend only on the interface.
     */
    internal val analyticsInteractor: AnalyticsInteractor = analyticsInteractor

    /**
     * Holds the running snapshot recognition so OnBackPressed can cancel it before leaving or
     * restarting the session.
     */
    private var recognitionJob: Job? = null
    private var galleryJob: Job? = null
    /**
     * Set as soon as init() is launched, not when it finishes, so a second call from either entry
     * point never starts a second init while the first is still running.
     */
    internal var initLaunched = false
    // Set while the file picker is shown; resetting to the initial state is skipped meanwhile
    internal var filePickerOpened: Boolean = false

    /**
     * Any recognition failure drops back to a fresh camera session instead of leaving the screen
     * in Snapshot.
     */
    private val recognitionErrorHandler: (Throwable) -> Unit = {
        updateState(DocScannerState.StartNewSession)
    }

    // Provides the function that reports the scanner's analytics events
    internal val analyticsLogger: () -> (AnalyticsEvent.NativeFormEvent) -> Unit = {
        { event -> analyticsInteractor.sendEvent(event, emptyMap()) }
    }

    /**
     * Does nothing while the picker is shown. Gallery result states go back to
     * AwaitsInitialization, which is the only state startScanningIfAllowed acts on. Then the
     * repository is initialised if needed and the picker is opened again.
     */
    fun resetToInitialState() {
        if (!filePickerOpened) {
            if (stateData is DocScannerState.GalleryImageBeingRecognized ||
                stateData is DocScannerState.GalleryImageCannotBeRecognized
            ) {
                updateState(DocScannerState.AwaitsInitialization)
            }
            if (!initLaunched) {
                launchCoroutine {
                    docScannerRepository.init()
                }
                initLaunched = true
            }
            openFilePicker()
        }
    }

    /**
     * Only acts from AwaitsInitialization. When the camera is granted it moves through
     * PrepareScanner to StartNewSession at once, without waiting for the asynchronous init().
     * Otherwise it publishes RequestCameraAccess carrying a freshly checked status.
     */
    fun startScanningIfAllowed() {
        if (state().value is DocScannerState.AwaitsInitialization) {
            when (checkCameraPermission()) {
                PermissionStatus.GRANTED -> {
                    analyticsLogger()(AnalyticsEvent.NativeFormEvent.VIEW_CAMERA_ACCESS)
                    updateState(DocScannerState.PrepareScanner)
                    if (!initLaunched) {
                        launchCoroutine {
                            docScannerRepository.init()
                        }
                        initLaunched = true
                    }
                    updateState(DocScannerState.StartNewSession)
                    analyticsLogger()(AnalyticsEvent.NativeFormEvent.VIEW_CAMERA_SCAN)
                }
                else -> {
                    launchCoroutine {
                        updateState(DocScannerState.RequestCameraAccess(checkCameraPermission()))
                    }
                }
            }
        }
    }

    fun handleViewEvent(viewEvent: DocScannerEvent) {
        when (viewEvent) {
            DocScannerEvent.OnShotBtnClicked -> {
                // Repeated shot taps while a snapshot is already in progress are ignored.
                if (state().value !is DocScannerState.Snapshot) {
                    updateState(DocScannerState.Snapshot)
                }
            }
            is DocScannerEvent.CurrentSnapshot -> {
                val bitmap = viewEvent.bitmap
                // The job is kept so back navigation can cancel a recognition that is still
                // running.
                recognitionJob = launchCoroutine(recognitionErrorHandler) {
                    docScannerRepository.recognize(bitmap)
                }
            }
            is DocScannerEvent.OnRetryBtnClicked -> {
                updateState(DocScannerState.StartNewSession)
            }
            DocScannerEvent.OnCloseBtnClicked -> router.openStart()
            is DocScannerEvent.TurnFlashLightBtnClicked -> {
                // The flash is only toggled while a live camera session is the current state.
                if (state().value is DocScannerState.StartNewSession) {
                    commands.post(DocScannerCommand.SwitchFlashLight())
                }
            }
            DocScannerEvent.ChooseOtherImageFromGallery -> {
                openFilePicker()
            }
            DocScannerEvent.PickDocImageFromGallery -> {
                // The flash is switched off before the picker covers the camera. The request is
                // ignored unless a session is live.
                if (state().value is DocScannerState.StartNewSession) {
                    commands.post(DocScannerCommand.SwitchOffFlashLight())
                    openFilePicker()
                }
            }
            is DocScannerEvent.FailureScreenBackBtnClicked -> {
                // Returns to the camera when it is usable, and otherwise leaves to the start
                // screen.
                if (checkCameraPermission() == PermissionStatus.GRANTED) {
                    updateState(DocScannerState.StartNewSession)
                } else {
                    router.openStart()
                }
            }
            is DocScannerEvent.StartManualInput -> {
                router.openByKey(manualInputId)
            }
            is DocScannerEvent.OnBackPressed -> {
                // Both jobs are cancelled and cleared before any navigation or state change.
                recognitionJob?.cancel()
                recognitionJob = null
                galleryJob?.cancel()
                galleryJob = null

                // Back from a gallery result returns to the live camera when permission allows.
                // From every other state it leaves to the start screen.
                if (stateData is DocScannerState.GalleryImageBeingRecognized ||
                    stateData is DocScannerState.GalleryImageCannotBeRecognized
                ) {
                    if (checkCameraPermission() == PermissionStatus.GRANTED) {
                        updateState(DocScannerState.StartNewSession)
                    } else {
                        router.openStart()
                    }
                } else {
                    router.openStart()
                }
            }
            is DocScannerEvent.UnexpectedErrorOccurred -> {
                // Navigates away first, then shows the generic error banner on top of the start
                // screen.
                router.openStart()
                showErrorTopDefault(
                    notificationInteractor,
                    resourceManager.getString(StringResources.generic_error_msg)
                )
            }
        }
    }

    /**
     * Marks the picker as open before showing it. It is limited to one JPEG/JPG/PNG file of at
     * most 20 × 1024 × 1024 = 20,971,520 bytes, from the gallery or files. Both the result and the
     * dismiss callbacks clear the flag.
     */
    fun openFilePicker() {
        filePickerOpened = true
        filePickerV2Actions.pickFile(
            FilePickerConfig.Builder()
                .setMaxFilesCount(1)
                .setMaxFileSize((20L * 1024L * 1024L))
                .setAllowedExtensions(SUPPORTED_EXTENSIONS)
                .setButtons(
                    listOf(
                        FilePickerButtonType.GALLERY,
                        FilePickerButtonType.FILE
                    )
                )
                .build(),
            { files ->
                filePickerOpened = false
                // Only the first file is used. An empty result leaves the state unchanged.
                files.firstOrNull()?.let { file ->
                    updateState(
                        DocScannerState.imageFromGalleryAwaitsRecognition(
                            image = file.bitmap
                        )
                    )
                }
            },
            ::handleFilePickerDismissed
        )
    }

    fun handleFilePickerDismissed() {
        filePickerOpened = false
    }

    /**
     * Asks the checker again on each call, unlike the status property read in onResume.
     */
    fun checkCameraPermission(): PermissionStatus {
        return cameraPermissionChecker.check(Manifest.permission.CAMERA)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Before any permission request has been made, startScanningIfAllowed decides, and it asks
        // for access if needed. Afterwards a denied camera sends the user to the file picker, and
        // any other result tries to start scanning.
        val checkStatus = cameraPermissionChecker.status
        when (checkStatus) {
            PermissionStatus.NOT_SET -> {
                startScanningIfAllowed()
            }
            else -> {
                if (checkCameraPermission() == PermissionStatus.DENIED) {
                    resetToInitialState()
                } else {
                    startScanningIfAllowed()
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // When the screen stops in a state past scanning, such as Snapshot or a gallery result, it
        // is reset to a live session, provided the camera is still granted.
        if (state().value !is DocScannerState.PrepareScanner &&
            state().value !is DocScannerState.StartNewSession &&
            state().value !is DocScannerState.AwaitsInitialization &&
            checkCameraPermission() == PermissionStatus.GRANTED
        ) {
            updateState(DocScannerState.StartNewSession)
        }
    }

    override fun perform(event: DocScannerEvent) {
        handleViewEvent(event)
    }

    companion object {
        /**
         * The same list restricts the extensions accepted by openFilePicker.
         */
        internal val SUPPORTED_EXTENSIONS = listOf(
            FileExtensionsEnum.JPEG,
            FileExtensionsEnum.JPG,
            FileExtensionsEnum.PNG
        )
    }
}
