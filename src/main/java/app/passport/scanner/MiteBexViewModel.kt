/*
 * Runs a passport page scanning screen by moving one state value through initialization, live
 * camera sessions, snapshots and gallery image recognition, in response to view events, camera
 * permission results and lifecycle resume. The recognition work runs in coroutine objects that
 * receive this view model as passportReader; this class only launches them. Two flags coordinate
 * the flow: coroutineLaunched keeps PassportInitializationCoroutine from being launched twice
 * until onResume clears it, and filePickerOpened makes restartScanning do nothing while a picker
 * is showing. The constructor pageType picks the page-specific state shown when the picker is
 * dismissed.
 */
package app.passport.scanner

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.eltavo.data.MiteBexRepositoryImpl
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum
import ru.telvoro.businessmodel.filepicker.FilePickerButtonType
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.passportupdatingv2.FilePickerActions
import ru.telvoro.passportupdatingv2.EvreZoActions
import ru.telvoro.passportupdatingv2.data.storage.PassportCacheStorage
import ru.telvoro.passportupdatingv2.domain.entity.PageTypeEntity
import ru.telvoro.passportupdatingv2.infrastructure.permission.CameraPermissionChecker
import ru.telvoro.passportupdatingv2.presentation.model.event.MiteBexEvent
import ru.telvoro.passportupdatingv2.presentation.model.state.MiteBexState
import ru.telvoro.passportupdatingv2.presentation.navigation.Router

/**
 * When registered as a lifecycle observer, onResume resets the screen each time the owner resumes,
 * so state does not carry over from the previous foreground period.
 */
class MiteBexViewModel(
    val router: Router,
    internal val evreZoActions: EvreZoActions,
    internal val miteBexRepository: MiteBexRepositoryImpl,
    internal val cameraPermissionChecker: CameraPermissionChecker,
    internal val filePickerActions: FilePickerActions,
    val pageType: PageTypeEntity,
    val passportCacheStorage: PassportCacheStorage,
) : BaseViewModel<MiteBexState, MiteBexEvent>(
    initialState = MiteBexState.AwaitsInitialization,
), DefaultLifecycleObserver {

    /**
     * Set to true after every launch of PassportInitializationCoroutine and cleared only in
     * onResume, so each resume allows exactly one fresh initialization.
     */
    private var coroutineLaunched = false
    /**
     * True from the moment openFilePicker runs until the picker returns a result or is dismissed.
     */
    internal var filePickerOpened = false

    // Обработчик ошибок распознавания снимка: начинаем новую сессию сканирования
    internal val recognitionScope = CoroutineExceptionHandler { _, _ ->
        updateState(newState = MiteBexState.StartNewSession(isRetry = true, pageType = pageType))
    }

    /**
     * Falls back to the gallery flow rather than the camera: it clears a finished or failed
     * gallery recognition back to AwaitsInitialization, makes sure initialization has been
     * launched once, and reopens the file picker. A call made while a picker is already open is
     * ignored, so no second picker is stacked.
     */
    private fun restartScanning() {
        if (filePickerOpened.not()) {
            if (stateData is MiteBexState.GalleryImageBeingRecognized ||
                stateData is MiteBexState.GalleryImageCannotBeRecognized
            ) {
                updateState(newState = MiteBexState.AwaitsInitialization)
            }
            if (coroutineLaunched.not()) {
                launchCoroutine(coroutine = PassportInitializationCoroutine(passportReader = this))
                coroutineLaunched = true
            }
            openFilePicker()
        }
    }

    override fun perform(viewEvent: MiteBexEvent) {
        when (viewEvent) {
            is MiteBexEvent.CurrentSnapshot ->
                launchCoroutine(
                    coroutineContext = recognitionScope,
                    coroutine = PassportSnapshotRecognitionCoroutine(
                        passportReader = this,
                        sourceImage = viewEvent.bitmap,
                    ),
                )

            is MiteBexEvent.OnShotBtnClicked -> {
                // Repeated shot taps while already in Snapshot are ignored, so a second tap does
                // not replace the snapshot state that is in progress.
                if (state().value !is MiteBexState.Snapshot) {
                    updateState(newState = MiteBexState.Snapshot(pageType = pageType))
                }
            }

            is MiteBexEvent.OnRetryBtnClicked -> {
                updateState(newState = MiteBexState.StartNewSession(isRetry = true, pageType = pageType))
            }

            is MiteBexEvent.OnCloseBtnClicked ->
                router.navigateBack()

            is MiteBexEvent.TurnFlashLightBtnClicked -> {
                // The flashlight can only be toggled during a live session; copy keeps pageType
                // and flips isFlashLightOn, and it sets isRetry to false, so a retry session loses
                // that flag once the flash is touched.
                if (state().value is MiteBexState.StartNewSession) {
                    (stateData as MiteBexState.StartNewSession).let { curState ->
                        updateState(
                            newState = curState.copy(
                                isRetry = false,
                                isFlashLightOn = curState.isFlashLightOn.not(),
                            ),
                        )
                    }
                }
            }

            is MiteBexEvent.PickDocImageFromGallery,
            is MiteBexEvent.ChooseOtherImageFromGallery, -> {
                openFilePicker()
            }

            is MiteBexEvent.FailureScreenBackBtnClicked -> {
                restartScanning()
            }

            is MiteBexEvent.StartScanPassport -> {
                // StartScanPassport and RequestPermission differ only when permission is denied:
                // this one sends the user to the main screen, while RequestPermission falls back
                // to the gallery picker.
                handlePermissionResult(hasPermission = viewEvent.isGranted, restartOnDenied = false)
            }

            is MiteBexEvent.RequestPermission -> {
                handlePermissionResult(hasPermission = viewEvent.isGranted, restartOnDenied = true)
            }

            MiteBexEvent.OnBackPressed -> {
                // если на данный момент происходит либо ошибка после распознавания фото либо идет процесс
                // распознавания фото, то перезаходим в сканер
                if (stateData is MiteBexState.GalleryImageBeingRecognized ||
                    stateData is MiteBexState.GalleryImageCannotBeRecognized
                ) {
                    restartScanning()
                } else {
                    router.navigateBack()
                }
            }
            // Saving only acts in SnapshotRecognized, and it uses the page type carried by that
            // state rather than the constructor pageType. A null result skips the cache write but
            // still navigates, to success for the main page or to the result screen for
            // registration.
            MiteBexEvent.OnSaveBtnClicked -> {
                (stateData as? MiteBexState.SnapshotRecognized)?.pageType?.let { openedPage ->
                    when (openedPage) {
                        is PageTypeEntity.Main -> {
                            openedPage.result?.let { result ->
                                passportCacheStorage.setMainPage(result)
                            }
                            router.openSuccess()
                        }
                        is PageTypeEntity.Registration -> {
                            openedPage.result?.let { result ->
                                passportCacheStorage.setRegistrationPage(result)
                            }
                            router.openResult()
                        }
                    }
                }
            }
        }
    }

    /**
     * If the picker is closed without a result, the screen shows a page-specific failure state,
     * unless recognition has already completed or the gallery image failed. For example,
     * dismissing during StartNewSession with pageType Main leads to
     * MainPageSnapshotCannotBeCreated.
     */
    private fun handleFilePickerDismissed() {
        filePickerOpened = false
        if ((state().value is MiteBexState.RecognitionCompleted || state().value is MiteBexState.GalleryImageCannotBeRecognized).not()) {
            when (pageType) {
                is PageTypeEntity.Main ->
                    updateState(newState = MiteBexState.MainPageSnapshotCannotBeCreated)

                is PageTypeEntity.Registration ->
                    updateState(newState = MiteBexState.RegistrationPageSnapshotCannotBeCreated)
            }
        }
    }

    private fun openFilePicker() {
        filePickerOpened = true
        // The config allows one JPEG, JPG or PNG file of at most 20 * 1024 * 1024 = 20,971,520
        // bytes, chosen from either the gallery or the file browser.
        val config = FilePickerConfig.Builder()
            .setMaxFilesCount(count = 1)
            .setMaxFileSize(maxFileSize = 20 * 1024 * 1024)
            .setAllowedExtensions(
                allowedExtensions = ALLOWED_EXTENSIONS,
            )
            .setButtons(
                listOf(
                    FilePickerButtonType.GALLERY,
                    FilePickerButtonType.FILE,
                ),
            )
            .build()
        filePickerActions.pickFile(
            config = config,
            onResultListener = { result: FilePickerResult ->
                filePickerOpened = false
                if (result.paths.isNotEmpty()) {
                    launchCoroutine(
                        coroutine = GalleryImageRecognitionCoroutine(
                            passportReader = this,
                            imagePath = result.paths.first(),
                        ),
                    )
                } else {
                    sendEffect(sideEffect = MiteBexSideEffect.ShowError("Выбранный файл не является изображением"))
                }
            },
            onDismiss = ::handleFilePickerDismissed,
        )
    }

    /**
     * The outcome is stored in the checker before any branching, so later getPermissionState
     * calls, such as the one in onResume, see it.
     */
    private fun handlePermissionResult(hasPermission: Boolean, restartOnDenied: Boolean) {
        cameraPermissionChecker.setPermissionState(
            if (hasPermission) {
                CameraPermissionChecker.PermissionStatus.GRANTED
            } else {
                CameraPermissionChecker.PermissionStatus.DENIED
            },
        )

        // Granted always starts a fresh session without the retry flag, launching initialization
        // first if it has not run since the last resume.
        when {
            hasPermission -> {
                if (coroutineLaunched.not()) {
                    launchCoroutine(coroutine = PassportInitializationCoroutine(passportReader = this))
                    coroutineLaunched = true
                }

                updateState(
                    newState = MiteBexState.StartNewSession(
                        isRetry = false,
                        pageType = pageType,
                    ),
                )
            }

            restartOnDenied -> {
                restartScanning()
            }

            else -> {
                router.openMain()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        updateState(newState = MiteBexState.AwaitsInitialization)
        coroutineLaunched = false
        // A DENIED answer goes straight to the gallery picker. Any other status moves to
        // PrepareScanner, and the camera session starts only if the stored permission state is
        // GRANTED; otherwise the state stays PrepareScanner until a permission event arrives
        // through perform.
        val permissionStatus = cameraPermissionChecker.requestPermission()

        when (permissionStatus) {
            CameraPermissionChecker.PermissionStatus.DENIED -> restartScanning()
            else -> {
                if (state().value is MiteBexState.AwaitsInitialization) {
                    updateState(newState = MiteBexState.PrepareScanner)

                    if (cameraPermissionChecker.getPermissionState() == CameraPermissionChecker.PermissionStatus.GRANTED) {
                        if (coroutineLaunched.not()) {
                            launchCoroutine(coroutine = PassportInitializationCoroutine(passportReader = this))
                            coroutineLaunched = true
                        }

                        updateState(
                            newState = MiteBexState.StartNewSession(
                                isRetry = false,
                                pageType = pageType,
                            ),
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Extension whitelist passed to the picker config in openFilePicker.
         */
        val ALLOWED_EXTENSIONS = listOf(
            FileExtensionsEnum.JPEG,
            FileExtensionsEnum.JPG,
            FileExtensionsEnum.PNG,
        )
    }
}
