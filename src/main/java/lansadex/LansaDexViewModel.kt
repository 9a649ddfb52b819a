/*
 * Runs a camera-based phone number recognition screen. View events reach perform, which updates
 * LansaDexState and sends camera commands: start, stop, flash on or off, permission request and
 * use-case binding. The init block sets the initial state with flash availability taken from the
 * package manager, starts result processing on evreZoActions and records a screen-opened analytics
 * event. It also turns each size pair from the frame calculator's flow into a BindCameraUseCases
 * command. ScreenSizeChanged emits into that same flow, so view sizes reach the camera binding
 * only through that collector, and each bitmap frame is recognized in its own coroutine.
 */
package lansadex

import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.compose.runtime.j1_2
import androidx.core.content.ContextCompat
import app.device.DeviceContextHelper
import app.flow.MutableEventFlow
import app.flow.toFlow
import app.ui.MultiAdapter
import kotlinx.coroutines.CoroutineExceptionHandler
import navigation.impl.AppRouter
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.lansadex.AmplitudeActions
import ru.telvoro.lansadex.EvreZoActions
import ru.telvoro.lansadex.domain.interactor.LansaDexInteractor
import ru.telvoro.lansadex.presentation.model.LansaDexCommands
import ru.telvoro.lansadex.presentation.model.LansaDexEvent
import ru.telvoro.lansadex.presentation.model.LansaDexState
import ru.telvoro.lansadex.presentation.ui.fragment.LansaDexPermissionDeniedFragment

/**
 * ViewModel распознавания телефона.
 * @param entryPoint точка входа (для аналитики).
 * @param cameraChecker вспомогательный класс для проверки наличия вспышки.
 * @param interactor бизнес логика.
 * @param router роутер экрана.
 * @param evreZoActions считыватель СмартИД.
 * @param permissionChecker вспомогательный класс для проверки разрешений.
 * @param recognitionFrameCalculator источник размеров области просмотра.
 * @param analyticsEventHandler обработчик событий аналитики.
 */
class LansaDexViewModel(
    entryPoint: String,
    cameraChecker: DeviceContextHelper,
    private val interactor: LansaDexInteractor,
    private val router: AppRouter,
    private val evreZoActions: EvreZoActions,
    private val permissionChecker: DeviceContextHelper,
    private val recognitionFrameCalculator: j1_2,
    analyticsEventHandler: MultiAdapter,
) : BaseViewModel() {
    /**
     * Flash mode is tracked only here and reset to false whenever StartCamera or StopCamera is
     * sent, so the first OnFlashClicked after a camera start always sends EnableFlash.
     */
    private var isFlashEnabled: Boolean = DEFAULT_VALUE_BOOLEAN
    /**
     * Set only by the permission-denied dialog's callback; once it is true, a later permission
     * check without camera access exits the screen instead of asking for permission again.
     */
    private var isNeedReLaunch: Boolean = DEFAULT_VALUE_BOOLEAN

    init {
        state.setValue(
            LansaDexState(
                cameraInitialized = DEFAULT_VALUE_BOOLEAN,
                isFlashAvailable = cameraChecker.context.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_FLASH
                )
            )
        )

        launchCoroutine {
            evreZoActions.processRecognitionResult()
        }

        (analyticsEventHandler.delegate as AmplitudeActions).trackScreenOpened(mapOf("entry_point" to entryPoint))

        // Each emitted pair is forwarded in order, for example (1080, 1920) becomes
        // BindCameraUseCases(1080, 1920).
        launchCoroutine {
            (recognitionFrameCalculator.r as MutableEventFlow<Pair<Int, Int>>).toFlow().collect {
                commands.send(
                    LansaDexCommands.BindCameraUseCases(it.first, it.second)
                )
            }
        }
    }

    /**
     * Used only for OnImageUpdated coroutines, so an exception while recognizing a frame is passed
     * to handleExceptionCommands.
     */
    private val imageExceptionHandler = CoroutineExceptionHandler { _, error ->
        handleExceptionCommands(error)
    }

    override fun perform(event: CoreViewEvent) {
        // Throws ClassCastException for any event that is not a LansaDexEvent.
        val viewEvent = event as LansaDexEvent

        when (viewEvent) {
            is LansaDexEvent.OnStart -> {
                checkCameraPermissionAndStartRecognize()
            }
            is LansaDexEvent.CameraPermissionGranted -> {
                // Repeats the granted branch of checkCameraPermissionAndStartRecognize: the state
                // is reset, the flash flag is cleared and the camera is started.
                updateState { copy(cameraInitialized = false) }
                isFlashEnabled = DEFAULT_VALUE_BOOLEAN
                commands.send(LansaDexCommands.StartCamera)
            }
            is LansaDexEvent.OnStop -> {
                isFlashEnabled = DEFAULT_VALUE_BOOLEAN
                commands.send(LansaDexCommands.StopCamera)
            }
            is LansaDexEvent.CameraPermissionDenied -> {
                val fragment = LansaDexPermissionDeniedFragment()
                // The callback only sets the flag; the screen is closed at the next OnStart, not
                // when the dialog closes.
                fragment.callback = {
                    isNeedReLaunch = true
                }
                router.navigator.showBottomDialog(fragment, BottomDialogParams())
            }
            is LansaDexEvent.OnBackPressed -> {
                router.exit()
            }
            is LansaDexEvent.OnImageUpdated -> {
                // Every frame gets its own launch, and lastResult is overwritten by each
                // recognition that completes.
                launchCoroutine(exceptionHandler = imageExceptionHandler, block = {
                    analyzeEachFrame(viewEvent.bitmap)
                })
            }
            is LansaDexEvent.OnFlashClicked -> {
                if (isFlashEnabled) {
                    commands.send(LansaDexCommands.DisableFlash)
                } else {
                    commands.send(LansaDexCommands.EnableFlash)
                }

                // The flag is flipped after the command is sent, so the command matches the state
                // before the click: false sends EnableFlash and becomes true.
                isFlashEnabled = !isFlashEnabled
            }
            is LansaDexEvent.ScreenSizeChanged -> {
                // The emit call suspends, so it runs in a coroutine; the collector started in init
                // turns the pair into a bind command.
                launchCoroutine {
                    (recognitionFrameCalculator.r as MutableEventFlow<Pair<Int, Int>>).emit(
                        Pair(
                            viewEvent.width,
                            viewEvent.height
                        )
                    )
                }
            }
        }
    }

    /**
     * Метод, который получает и анализирует изображение с камеры
     */
    private suspend fun analyzeEachFrame(recognizedBitmap: Bitmap) {
        val result = interactor.recognize(recognizedBitmap)
        updateState { copy(lastResult = result) }
    }

    /**
     * Проверка разрешения на доступ к камере и запуск считывания номера телефона.
     * Если разрешения нет и экран отказа уже был показан, экран закрывается.
     */
    private fun checkCameraPermissionAndStartRecognize() {
        if (ContextCompat.checkSelfPermission(permissionChecker.context, "android.permission.CAMERA") ==
            PackageManager.PERMISSION_GRANTED
        ) {
            updateState {
                copy(
                    cameraInitialized = DEFAULT_VALUE_BOOLEAN
                )
            }

            isFlashEnabled = DEFAULT_VALUE_BOOLEAN
            commands.send(LansaDexCommands.StartCamera)
        } else if (isNeedReLaunch) {
            router.exit()
        } else {
            commands.send(LansaDexCommands.RequestPermission)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the recognition reader after the base cleanup when the view model is cleared.
        evreZoActions.reset()
    }

    companion object {
        private const val DEFAULT_VALUE_BOOLEAN: Boolean = false
    }
}
