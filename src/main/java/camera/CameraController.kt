/*
 * Depending on its mode, this class either supplies a phone-number view model from ten injected
 * dependencies or drives a back-camera preview on a SurfaceTexture. Both roles share the same
 * untyped fields, and each method casts them back to whatever the chosen constructor stored, so
 * the mode must match the method called. In the camera modes, openCamera picks the first
 * back-facing camera with a stream configuration map, picks a JPEG size and opens the device on a
 * background handler. startPreview must come later, once cameraDevice is set, and it builds a
 * preview request and creates a capture session on the texture.
 */
package camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface

import app.auth7.PhoneNumberViewModel
import extensions.ContextExtensions
import app.auth5.SsoSessionStorage
import state.CaptureSessionCallback
import app.util.CameraStateCallback

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.NetworkActions
import ru.telvoro.sso.domain.interactor.AuthInteractor
import ru.telvoro.sso.domain.interactor.PhoneNumberReducerUseCase
import ru.telvoro.sso.domain.storage.AuthDataStorage
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.presentation.navigation.Router
import ru.telvoro.sso.presentation.viewmodel.PhoneViewModel

/**
 * Ten-argument constructor for the view-model role: it parks each dependency in a camera-named
 * field, and createViewModel later casts each field back to that same type.
 */
class CameraController : PhoneViewModel.Factory {
    constructor(
        router: Router,
        nonFatalLogger: NonFatalLogger,
        authInteractor: AuthInteractor,
        resourceManager: ResourceManager,
        networkActions: NetworkActions,
        analyticsManager: AnalyticsManager,
        phoneNumberReducerUseCase: PhoneNumberReducerUseCase,
        configActions: ConfigsActions,
        sessionMemory: SsoSessionStorage,
        authDataStorage: AuthDataStorage
    ) {
        // Marks the view-model role; openCamera and startPreview treat this value like any other
        // non-zero mode and take their else branch.
        mode = 2
        this.host = router
        // From here on the field-to-dependency pairing must stay in step with the casts in
        // createViewModel, or those casts throw ClassCastException.
        this.surfaceTexture = nonFatalLogger
        this.cameraManagerLazy = authInteractor
        this.selectedSize = resourceManager
        this.cameraId = networkActions
        this.cameraDevice = analyticsManager
        this.reducerUseCase = phoneNumberReducerUseCase
        this.requestBuilder = configActions
        this.cameraThread = sessionMemory
        this.cameraHandler = authDataStorage
    }

    /**
     * Camera-role constructor: the Context goes in host and the texture in surfaceTexture, and
     * only mode 0 is told apart later in openCamera and startPreview.
     */
    constructor(context: Context, surfaceTexture: SurfaceTexture,_mode_: Int) {
        mode=_mode_
        // Both branches run the same setup, so the mode passed here only matters later.
        when(mode){
            1->{
                // The lazy delays the CAMERA_SERVICE lookup until openCamera first reads it, while
                // the HandlerThread starts at once so its looper is ready for the camera
                // callbacks.
                this.host = context;this.surfaceTexture = surfaceTexture;this.cameraManagerLazy=lazy{((host as Context).getSystemService(Context.CAMERA_SERVICE) as CameraManager)};this.cameraThread = HandlerThread("CameraThread").apply { start() };this.cameraHandler = Handler((cameraThread as HandlerThread).looper);
            }
            else->{
                this.host = context;this.surfaceTexture = surfaceTexture;this.cameraManagerLazy=lazy{((host as Context).getSystemService(Context.CAMERA_SERVICE) as CameraManager)};this.cameraThread = HandlerThread("CameraThread").apply { start() };this.cameraHandler = Handler((cameraThread as HandlerThread).looper);
            }
        }
    }
    /**
     * These fields are typed Any because each one holds a camera object in one role and an
     * injected dependency in the other.
     */
    val host: Any
    val surfaceTexture: Any
    val cameraManagerLazy: Any
    val cameraThread: Any
    val cameraHandler: Any
    /**
     * selectedSize, cameraId, cameraDevice and requestBuilder start null in the camera role;
     * openCamera fills the first two, startPreview fills requestBuilder, and cameraDevice is a
     * public var that must hold a CameraDevice before startPreview.
     */
    var selectedSize: Any? = null
    var cameraId: Any? = null
    var cameraDevice: Any? = null
    var requestBuilder: Any? = null
    // 2 builds the phone view model; 0 and 1 drive the camera preview
    val mode:Int

    /**
     * Valid only after the ten-argument constructor; it unpacks the fields in the order they were
     * stored and passes isInCall through first.
     */
    override fun createViewModel(isInCall: Boolean): PhoneNumberViewModel {
        return PhoneNumberViewModel(
            isInCall,
            ((host as Router)),
            (surfaceTexture as NonFatalLogger),
            (cameraManagerLazy as AuthInteractor),
            (selectedSize as ResourceManager),
            (cameraId as NetworkActions),
            (cameraDevice as AnalyticsManager),
            (reducerUseCase as PhoneNumberReducerUseCase),
            (requestBuilder as ConfigsActions),
            (cameraThread as SsoSessionStorage),
            (cameraHandler as AuthDataStorage)
        )
    }

    /**
     * Assigned only by the ten-argument constructor, and createViewModel casts it to
     * PhoneNumberReducerUseCase.
     */
    var reducerUseCase: Any? = null

    /**
     * The two branches differ only in the integer tag they pass to CameraStateCallback, 2 for mode
     * 0 and 4 for any other mode.
     */
    fun openCamera(){
        when(mode){
            0->{
                // The first read of value runs the lazy and fetches CameraManager from host.
                val cameraManager = (cameraManagerLazy as Lazy<CameraManager>).value
                val cameraIds = cameraManager.cameraIdList
                for (id in cameraIds) {
                    val characteristics = cameraManager.getCameraCharacteristics(id)
                    val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                    // Cameras without a back-facing lens are skipped, and so is a back camera with
                    // no configuration map, which leaves the search running.
                    if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                        val configs = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                        if (configs != null) {
                            val sizes = configs.getOutputSizes(ImageFormat.JPEG)
                            val screenSize = (host as Context).getRealScreenSize()

                            // The sizes are split by area against the real screen area, and the
                            // first size not larger than the screen is kept, in the order
                            // getOutputSizes returns them. For a 1080x2400 screen (2,592,000) with
                            // sizes 4000x3000, 1920x1080, 640x480, it picks 1920x1080. If every
                            // size is larger, first() throws NoSuchElementException.
                            selectedSize = if (sizes.isNotEmpty()) {
                                val (_, rest) = sizes.partition {
                                    it.width * it.height > screenSize.x * screenSize.y
                                }
                                rest.first()
                            } else {
                                // With no JPEG sizes, selectedSize becomes null but the camera is
                                // still opened, and startPreview then throws.
                                null
                            }
                            // The loop stops at the first match; if none is found, cameraId stays
                            // null and the openCamera call below throws IllegalArgumentException.
                            cameraId = id
                            break
                        }
                    }
                }
                (cameraManagerLazy as Lazy<CameraManager>).value.openCamera((cameraId as String?) ?: throw IllegalArgumentException("Required value was null."),
                    CameraStateCallback(
                        this,
                        2
                    ),            cameraHandler as Handler
                )
            }
            else->{
                // Same selection as mode 0; only the callback tag below differs.
                val cameraManager = (cameraManagerLazy as Lazy<CameraManager>).value
                val cameraIds = cameraManager.cameraIdList
                for (id in cameraIds) {
                    val characteristics = cameraManager.getCameraCharacteristics(id)
                    val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                    if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                        val configs = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                        if (configs != null) {
                            val sizes = configs.getOutputSizes(ImageFormat.JPEG)
                            val screenSize = (host as Context).getRealScreenSize()

                            selectedSize = if (sizes.isNotEmpty()) {
                                val (_, rest) = sizes.partition {
                                    it.width * it.height > screenSize.x * screenSize.y
                                }
                                rest.first()
                            } else {
                                null
                            }
                            cameraId = id
                            break
                        }
                    }
                }
                (cameraManagerLazy as Lazy<CameraManager>).value.openCamera((cameraId as String?) ?: throw IllegalArgumentException("Required value was null."),
                    CameraStateCallback(
                        this,
                        4
                    ),            cameraHandler as Handler
                )
            }
        }
    }

    /**
     * Requires openCamera to have set selectedSize and cameraDevice to be assigned; if either is
     * null it throws IllegalArgumentException. Mode 0 passes tag 1 to CaptureSessionCallback and
     * other modes pass 3.
     */
    fun startPreview(){
        when(mode){
            0->{
                val texture = surfaceTexture as SurfaceTexture

                val size = (selectedSize as Size?) ?: throw IllegalArgumentException("Required value was null.")
                val device = (cameraDevice as CameraDevice?) ?: throw IllegalArgumentException("Required value was null.")

                // The texture buffers are set to the selected camera size so the preview surface
                // gets frames at that resolution.
                texture.setDefaultBufferSize(size.width, size.height)
                val previewSurface = Surface(texture)
                val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)

                builder.addTarget(previewSurface)
                // Autofocus is continuous for stills, the flash is forced off and auto-exposure is
                // on.
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                // The builder is stored and also passed to the session callback, which gets the
                // same instance.
                requestBuilder = builder
                // A null handler makes the session callbacks run on the calling thread's looper,
                // not on cameraHandler.
                device.createCaptureSession(
                    listOf(previewSurface),
                    CaptureSessionCallback(
                        this,
                        requestBuilder as CaptureRequest.Builder,
                        1
                    ),
                    null
                )
            }
            else->{
                // Same preview setup as mode 0, with session tag 3.
                val texture = surfaceTexture as SurfaceTexture

                val size = (selectedSize as Size?) ?: throw IllegalArgumentException("Required value was null.")
                val device = (cameraDevice as CameraDevice?) ?: throw IllegalArgumentException("Required value was null.")

                texture.setDefaultBufferSize(size.width, size.height)
                val previewSurface = Surface(texture)
                val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)

                builder.addTarget(previewSurface)
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                requestBuilder = builder
                device.createCaptureSession(
                    listOf(previewSurface),
                    CaptureSessionCallback(
                        this,
                        requestBuilder as CaptureRequest.Builder,
                        3
                    ),
                    null
                )
            }
        }
    }

    /**
     * getRealSize reports the full display size without subtracting the system bars, and
     * openCamera compares its area against the camera sizes.
     */
    private fun Context.getRealScreenSize(): Point {
        val point = Point()
        ContextExtensions.getWindowManager(this).defaultDisplay.getRealSize(point)
        return point
    }
}
