/*
 * Finds a back-facing camera when constructed, opens it and runs a preview capture session on it.
 * The init block fills config. openCamera opens the device on a single-thread executor from
 * Android P on, or on a HandlerThread before it, with a DeviceStateCallback that calls
 * createSession once the device is open. createSession goes ahead only when state is already
 * Ready, and it attaches a SessionStateCallback that later calls applyRepeatingRequest on the same
 * executor or handler.
 */
package app.camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Point
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import app.connection.StringUtils
import ru.telvoro.zendevik.infrastructure.camera.CameraState
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraController(
    val context: Context,
) {
    var config: CameraConfig = CameraConfig.EMPTY
    /**
     * Keeps its initial pending value until something else sets it to Ready; createSession checks
     * for Ready, and SessionStateCallback replaces it with Capturing.
     */
    internal var state: CameraState = PendingState(false)
    /**
     * Resolved on first use, which is the init block below.
     */
    private val cameraManagerLazy = lazy {
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    /**
     * openCamera sets either the executor or the handler and its thread, chosen by API level, and
     * camera callbacks are dispatched on that one.
     */
    private var executor: ExecutorService? = null
    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null

    init {
        // Picks the first back-facing camera and the largest JPEG size that fits the display
        for (cameraId in cameraManagerLazy.value.cameraIdList) {
            val cameraCharacteristics = cameraManagerLazy.value.getCameraCharacteristics(cameraId)
            if (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) != CameraCharacteristics.LENS_FACING_BACK) {
                continue
            }
            // If the back camera reports no stream configuration map, the search stops there and
            // config stays EMPTY.
            val configurationMap = cameraCharacteristics.get(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
            ) ?: break
            val outputSizes = configurationMap.getOutputSizes(ImageFormat.JPEG)
            val displaySize = Point()
            StringUtils.getWindowManager(context).defaultDisplay.getRealSize(displaySize)
            // Takes the first listed JPEG size whose pixel count does not exceed the display's.
            // For a 1080x2340 display (2,527,200 pixels), 4000x3000 (12,000,000) is passed over
            // and 1920x1080 (2,073,600) is accepted. If no size fits, the display size itself is
            // used.
            val optimalImageSize = outputSizes!!.firstOrNull {
                it.width * it.height <= displaySize.x * displaySize.y
            } ?: Size(displaySize.x, displaySize.y)
            config = CameraConfig(
                cameraId,
                cameraCharacteristics,
                optimalImageSize
            )
            break
        }
    }

    fun openCamera() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                executor = Executors.newSingleThreadExecutor()
                // requireNotNull throws IllegalArgumentException when init found no back camera
                // and cameraId is still null.
                cameraManagerLazy.value.openCamera(
                    requireNotNull(config.cameraId),
                    requireNotNull(executor),
                    DeviceStateCallback(this, 0)
                )
            }
            else -> {
                // The thread must be started before its looper is read for the Handler.
                HandlerThread("CameraThread").also {
                    it.start()
                    handlerThread = it
                }
                handler = Handler(requireNotNull(handlerThread).looper)
                cameraManagerLazy.value.openCamera(
                    requireNotNull(config.cameraId),
                    DeviceStateCallback(this, 1),
                    handler
                )
            }
        }
    }

    @Throws(CameraAccessException::class)
    fun applyRepeatingRequest(
        session: CameraCaptureSession,
        request: CaptureRequest
    ) {
        // Before P the request is sent with no capture callback, on the handler thread.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                // Once the executor has been shut down, the request is dropped without error.
                if (executor?.isShutdown == false && executor?.isTerminated == false) {
                    session.setSingleRepeatingRequest(
                        request,
                        requireNotNull(executor),
                        RepeatingCaptureCallback()
                    )
                }
            }
            else -> session.setRepeatingRequest(
                request,
                null,
                handler
            )
        }
    }

    companion object {
        @JvmStatic
        fun createSession(
            owner: CameraController,
            cameraDevice: CameraDevice,
        ) {
            val cameraState = owner.state
            // Without a Ready state there is no SurfaceTexture to draw into, so the opened device
            // is left with no session.
            if (cameraState !is Ready) return
            val surfaceTexture = cameraState.surfaceTexture
            val optimalImageSize = requireNotNull(owner.config.optimalImageSize)
            // Sizing the texture buffer to the chosen capture size sets the preview frame
            // resolution; requireNotNull fails if config is still EMPTY.
            surfaceTexture.setDefaultBufferSize(
                optimalImageSize.width,
                optimalImageSize.height
            )
            val surface = Surface(surfaceTexture)
            val stateCallback = SessionStateCallback(
                owner,
                cameraDevice,
                surface,
                cameraState
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (owner.executor?.isShutdown == false && owner.executor?.isTerminated == false) {
                    cameraDevice.createCaptureSession(
                        SessionConfiguration(
                            SessionConfiguration.SESSION_REGULAR,
                            listOf(OutputConfiguration(surface)),
                            requireNotNull(owner.executor),
                            stateCallback
                        )
                    )
                }
            } else {
                cameraDevice.createCaptureSession(
                    listOf(surface),
                    stateCallback,
                    owner.handler
                )
            }
        }
    }
}
