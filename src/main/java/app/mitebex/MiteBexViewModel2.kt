/*
 * Runs a passport-scanning screen that reads a document from a live camera shot or from an image
 * chosen in a file picker, and publishes each step as a MiteBexState. At construction and on every
 * resume, startScanner checks the camera permission. If it is granted, reading starts and a camera
 * session opens. If a denial is recorded, restartSession opens the picker instead. A recognized
 * camera snapshot waits for Save, while a recognized picked image goes straight to the result
 * screen. The shared scanStarted and filePickerOpen flags keep reading from being launched twice
 * and the picker from being reopened while it is showing.
 */
package app.mitebex

import android.graphics.Bitmap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum
import ru.telvoro.businessmodel.filepicker.FilePickerButtonType
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.FilePickerActions
import ru.telvoro.sybeza.EvreZoActions
import ru.telvoro.sybeza.domain.repo.MiteBexRepository
import ru.telvoro.sybeza.infrastructure.permission.CameraPermissionChecker
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexEvent
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexState
import ru.telvoro.sybeza.presentation.navigation.Router

internal class MiteBexViewModel2 internal constructor(
    private val evreZoActions: EvreZoActions,
    private val miteBexRepository: MiteBexRepository,
    private val cameraPermissionChecker: CameraPermissionChecker,
    internal val router: Router,
    private val filePickerV2Actions: FilePickerActions
) : BaseViewModel<MiteBexState, MiteBexEvent>(
    initialState = MiteBexState.AwaitsInitialization
), DefaultLifecycleObserver {

    /**
     * Set right after each of the three places that launch evreZoActions.startReading and never
     * cleared here, so reading is launched at most once per view model.
     */
    private var scanStarted: Boolean = false
    /**
     * True from the pickFile call until the picker returns an image or is dismissed;
     * restartSession returns early while it is set, so resumes or denials do not stack pickers.
     */
    private var filePickerOpen: Boolean = false

    /**
     * Serves as the exception handler of both recognition coroutines; exceptions thrown there go
     * to consumeError, while failures returned as a Result are handled by onFailure.
     */
    private val recognitionCallback = ::consumeError

    init {
        startScanner()
    }

    /**
     * Camera-less fallback: it leaves a gallery recognition or gallery failure screen by resetting
     * to AwaitsInitialization, launches reading if not yet launched, then opens the file picker.
     */
    private fun restartSession() {
        if (filePickerOpen) return
        if (stateData is MiteBexState.GalleryImageBeingRecognized ||
            stateData is MiteBexState.GalleryImageCannotBeRecognized
        ) {
            updateState(MiteBexState.AwaitsInitialization)
        }
        if (!scanStarted) {
            launchCoroutine {
                evreZoActions.startReading()
            }
            scanStarted = true
        }
        openFilePicker()
    }

    /**
     * A recorded DENIED status is checked first and routes to the picker fallback whatever the
     * state; otherwise the method proceeds only from AwaitsInitialization, which onResume sets
     * just before calling.
     */
    private fun startScanner() {
        if (cameraPermissionChecker.getRequestedPermissionStatus() == CameraPermissionChecker.PermissionStatus.DENIED) {
            restartSession()
            return
        } else if (state.data !is MiteBexState.AwaitsInitialization) {
            return
        }

        // If getPermissionStatus does not report GRANTED, the state stays PrepareScanner and no
        // session is opened.
        updateState(MiteBexState.PrepareScanner)

        if (cameraPermissionChecker.getPermissionStatus() == CameraPermissionChecker.PermissionStatus.GRANTED) {
            if (!scanStarted) {
                launchCoroutine {
                    evreZoActions.startReading()
                }
                scanStarted = true
            }
            updateState(MiteBexState.StartNewSession(needToClear = false))
        }
    }

    override fun perform(viewEvent: MiteBexEvent) {
        when (viewEvent) {
            MiteBexEvent.OnShotBtnClicked -> {
                // Repeated taps do not re-emit Snapshot while it is already the state.
                if (state.data !is MiteBexState.Snapshot) {
                    updateState(MiteBexState.Snapshot)
                }
            }

            is MiteBexEvent.CurrentSnapshot -> {
                val bitmap = viewEvent.bitmap
                // On success the result and the same bitmap are kept in SnapshotRecognized, which
                // OnSaveBtnClicked later reads; a returned failure shows Error.
                launchCoroutine(
                    recognitionCallback
                ) {
                    miteBexRepository.scanPassport(
                        bitmap = bitmap
                    ).onSuccess {
                        updateState(MiteBexState.SnapshotRecognized(result = it, bitmap = bitmap))
                    }.onFailure {
                        updateState(MiteBexState.Error)
                    }
                }
            }

            MiteBexEvent.OnRetryBtnClicked -> {
                updateState(MiteBexState.StartNewSession(needToClear = true))
            }

            MiteBexEvent.OnCloseBtnClicked -> {
                router.openItemById(itemId = null)
            }

            MiteBexEvent.TurnFlashLightBtnClicked -> {
                // Flash toggles only during a camera session and is ignored in other states; the
                // copy also forces needToClear to false.
                if (state.data is MiteBexState.StartNewSession) {
                    val data = stateData as MiteBexState.StartNewSession
                    updateState(
                        data.copy(
                            needToClear = false,
                            isFlashLightOn = !data.isFlashLightOn
                        )
                    )
                }
            }

            MiteBexEvent.ChooseOtherImageFromGallery, MiteBexEvent.PickDocImageFromGallery -> {
                openFilePicker()
            }

            MiteBexEvent.FailureScreenBackBtnClicked -> {
                // Leaving a failure screen returns to the camera only with granted permission;
                // otherwise the screen is closed.
                if (cameraPermissionChecker.getPermissionStatus() == CameraPermissionChecker.PermissionStatus.GRANTED) {
                    updateState(MiteBexState.StartNewSession(needToClear = true))
                } else {
                    router.openItemById(itemId = null)
                }
            }

            is MiteBexEvent.StartScanPassport -> {
                // Not treated as an explicit request, so a denial here navigates to offers rather
                // than to the picker.
                handlePermissionResult(viewEvent.isGranted, isPermissionRequest = false)
            }

            MiteBexEvent.OnBackPressed -> {
                // Back from a gallery recognition screen returns to the camera when permission is
                // granted; in every other case the screen is closed.
                if (stateData is MiteBexState.GalleryImageBeingRecognized || stateData is MiteBexState.GalleryImageCannotBeRecognized) {
                    if (cameraPermissionChecker.getPermissionStatus() == CameraPermissionChecker.PermissionStatus.GRANTED) {
                        updateState(MiteBexState.StartNewSession(needToClear = true))
                    } else
                        router.openItemById(itemId = null)
                } else
                    router.openItemById(itemId = null)
            }

            is MiteBexEvent.RequestPermission -> {
                handlePermissionResult(
                    isGranted = viewEvent.isGranted,
                    isPermissionRequest = true
                )
            }


            MiteBexEvent.OnSaveBtnClicked -> {
                (stateData as? MiteBexState.SnapshotRecognized)?.let {
                    router.openPassportScanResult(
                        result = it.result,
                        bitmap = it.bitmap
                    )
                }
            }
        }
    }

    private fun openFilePicker() {
        // On a pick, the flag is cleared, the image is shown as being recognized and then scanned;
        // success opens the result screen directly, and a returned failure shows
        // GalleryImageCannotBeRecognized.
        val onResult = { bitmap: Bitmap ->
            filePickerOpen = false
            updateState(
                MiteBexState.GalleryImageBeingRecognized(
                    bitmap = bitmap
                )
            )
            launchCoroutine(
                recognitionCallback
            ) {
                miteBexRepository.scanPassport(
                    bitmap = bitmap,
                ).onSuccess { result ->
                    router.openPassportScanResult(
                        result = result,
                        bitmap = bitmap
                    )
                }.onFailure {
                    updateState(MiteBexState.GalleryImageCannotBeRecognized)
                }
            }
        }
        // Set before pickFile, so a restartSession reached while the picker is showing returns
        // early.
        filePickerOpen = true
        filePickerV2Actions.pickFile(
            key = "file_picker",
            filePickerConfig = FilePickerConfig.Builder()
                .setMaxFilesCount(1)
                .setMaxFileSize(20971520L)
                .setAllowedExtensions(SUPPORTED_EXTENSIONS)
                .setButtons(listOf(FilePickerButtonType.GALLERY, FilePickerButtonType.FILE))
                .build(),
            onResult = onResult,
            dismiss = ::handleFilePickerDismissed
        )
    }

    private fun handleFilePickerDismissed() {
        filePickerOpen = false
    }

    /**
     * Stores the answer in cameraPermissionChecker so later startScanner calls see it. Granted
     * opens a fresh camera session. Denied goes to the picker fallback when isPermissionRequest is
     * true, and to offers otherwise.
     */
    private fun handlePermissionResult(isGranted: Boolean, isPermissionRequest: Boolean) {
        if (isGranted) {
            cameraPermissionChecker.setPermissionStatus(status = CameraPermissionChecker.PermissionStatus.GRANTED)
            if (!scanStarted) {
                launchCoroutine {
                    evreZoActions.startReading()
                }
                scanStarted = true
            }
            updateState(MiteBexState.StartNewSession(needToClear = false))
        } else {
            cameraPermissionChecker.setPermissionStatus(status = CameraPermissionChecker.PermissionStatus.DENIED)
            if (isPermissionRequest) {
                restartSession()
            }
            else {
                router.openOffers()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        evreZoActions.stopReading()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Resetting first lets startScanner pass its state guard, so every resume rechecks
        // permission.
        updateState(MiteBexState.AwaitsInitialization)
        startScanner()
    }

    companion object {
        private val SUPPORTED_EXTENSIONS = listOf(
            FileExtensionsEnum.JPEG,
            FileExtensionsEnum.JPG,
            FileExtensionsEnum.PNG
        )
    }
}
