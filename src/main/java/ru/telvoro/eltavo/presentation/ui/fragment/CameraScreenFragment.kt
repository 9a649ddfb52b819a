/*
 * Shows a live back-camera preview on a TextureView and lets the user freeze a frame, then confirm
 * or retake it, with each choice sent to CameraScreenViewModel as an event. The camera opens once
 * the texture is available, a preview size is picked from the JPEG sizes, and the device state
 * callback stores the device and starts a repeating preview request. States then drive the UI:
 * TakingPhotoState restarts the preview, SnapshotState stops the repeating request and shows the
 * confirm buttons. captureSession and cameraDevice are shared by these paths and closed in onStop.
 */
package ru.telvoro.eltavo.presentation.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.lifecycle.ViewModelProvider
import compat.ContextHelper
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.eltavo.R
import ru.telvoro.eltavo.databinding.EltavoFmtCamerascreenBinding
import ru.telvoro.eltavo.domain.entity.PageType
import ru.telvoro.eltavo.infrastructure.exception.CameraNotFoundException
import ru.telvoro.eltavo.infrastructure.exception.CameraSizeNotFoundException
import ru.telvoro.eltavo.presentation.model.CameraScreenEvent
import ru.telvoro.eltavo.presentation.model.CameraScreenState
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setImmersiveMode
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewOpened
import viewbinding.BindingCallbacks
import sylerix.CameraScreenViewModel
import windowext.windowManager

@SuppressLint("MissingPermission")
class CameraScreenFragment :
    CoreMvvmFragment<CameraScreenState, CameraScreenEvent, CameraScreenViewModel>(
        R.layout.eltavo_fmt_camerascreen
    ) {

    private val binding by androidx.camera.core.e_2.K(
        this,
        EltavoFmtCamerascreenBinding::bind,
        BindingCallbacks.EMPTY
    )

    internal lateinit var pageType: PageType
    /**
     * Chosen in openCamera and read by startPreview, which throws if it is still null.
     */
    private var previewSize: Size? = null
    internal var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null

    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[CameraScreenViewModel::class.java]
    }

    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            openCamera()
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

        // Returning true lets the TextureView release the SurfaceTexture itself once it is
        // destroyed.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }


    override fun renderState(state: CameraScreenState) = when (state) {
        is CameraScreenState.PreparePhotoState -> {
            val pageType = state.pageType
            this.pageType = pageType
            binding.prepareTitleView.setText(pageType.title)
            binding.photoframeView.setImageDrawable(
                ContextHelper.getDrawable(requireContext(), pageType.photoFrame)
            )
        }
        is CameraScreenState.TakingPhotoState -> binding.stopSession()
        is CameraScreenState.SnapshotState -> binding.showSnapshot()
    }

    // Closes the current session and starts a fresh preview
    private fun EltavoFmtCamerascreenBinding.stopSession() {
        captureSession?.close()
        startPreview()
        validationGroup.hide()
        takePhotoButton.show()
    }

    private fun EltavoFmtCamerascreenBinding.showSnapshot() {
        // Stopping the repeating request leaves the last delivered frame on the TextureView, and
        // that frame is what the done button later sends as a bitmap.
        captureSession?.stopRepeating()
        takePhotoButton.hide()
        validationGroup.show()
    }

    private fun openCamera() {
        // Without the permission the view model is asked to request it and no camera is opened;
        // onResume tries again when the fragment resumes.
        when (ContextHelper.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)) {
            PackageManager.PERMISSION_DENIED ->
                viewModel.perform(CameraScreenEvent.RequestCameraPermissionEvent)
            PackageManager.PERMISSION_GRANTED -> {
                val cameraManager =
                    requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
                // Takes the first back-facing camera in cameraIdList that reports a stream
                // configuration map; a null LENS_FACING or map skips a camera, and if none
                // qualifies CameraNotFoundException is thrown.
                for (cameraId in cameraManager.cameraIdList) {
                    val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
                    val facingAttr = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
                    if (facingAttr == CameraCharacteristics.LENS_FACING_BACK) {
                        val map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                        if (map != null) {
                            val sizes = map.getOutputSizes(ImageFormat.JPEG)
                            val screenSize = Point()
                            requireContext().windowManager.defaultDisplay.getRealSize(screenSize)
                            // Example: a 1080x2340 screen has 2,527,200 pixels; with sizes
                            // 4000x3000, 1920x1080 and 1280x720 in that order, only 4000x3000 is
                            // larger, so 1920x1080 becomes previewSize. The order is that of
                            // getOutputSizes, not sorted by area.
                            if (sizes.isEmpty()) throw CameraSizeNotFoundException()
                            // The first size not larger than the screen is used for the preview
                            previewSize = sizes.partition { size ->
                                size.width * size.height > screenSize.x * screenSize.y
                            }.second.first()
                            // A null handler delivers cameraStateCallback on the calling thread's
                            // looper; return skips the exception below.
                            cameraManager.openCamera(requireNotNull(cameraId), cameraStateCallback, null)
                            return
                        }
                    }
                }
                throw CameraNotFoundException()
            }
        }
    }

    private val cameraStateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(device: CameraDevice) {
            // Stored before startPreview because startPreview reads cameraDevice through
            // requireNotNull and onStop closes it.
            cameraDevice = device
            startPreview()
        }

        override fun onDisconnected(camera: CameraDevice) {}

        override fun onError(camera: CameraDevice, error: Int) {}
    }

    /**
     * Needs the texture's SurfaceTexture, previewSize and an opened cameraDevice, or
     * requireNotNull throws IllegalArgumentException, so it must follow openCamera and onOpened,
     * whether called from there or from stopSession.
     */
    internal fun startPreview() {
        val surfaceTexture = requireNotNull(binding.textureView.surfaceTexture)
        val size = requireNotNull(previewSize)
        val device = requireNotNull(cameraDevice)
        surfaceTexture.setDefaultBufferSize(size.width, size.height)
        val surface = Surface(surfaceTexture)
        val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(surface)
            set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        }
        device.createCaptureSession(
            listOf(surface),
            object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    // The session is kept so stopSession, showSnapshot and onStop can reach it;
                    // the repeating request streams preview frames until stopRepeating or close.
                    captureSession = session
                    session.setRepeatingRequest(builder.build(), null, null)
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {}
            },
            null
        )
    }

    override fun onResume() {
        super.onResume()
        // A texture that is already available, as after returning from onStop, will not fire
        // onSurfaceTextureAvailable again, so the camera is opened directly; otherwise the
        // listener opens it.
        if (binding.textureView.isAvailable) openCamera()
        else binding.textureView.surfaceTextureListener = surfaceTextureListener
    }

    override fun onStop() {
        // The session is closed before the device it belongs to; onResume reopens both.
        captureSession?.close()
        cameraDevice?.close()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.perform(CameraScreenEvent.InitEvreZoEngine)
        view.setImmersiveMode()
        with(binding) {
            appBarLayout.trackViewOpened()
            arrowBackImageButton.setOnClickHandler {
                // The arrow goes through the system back path, so it is handled like the hardware
                // back key.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            takePhotoButton.setOnClickHandler {
                viewModel.perform(CameraScreenEvent.TakePhotoEvent)
            }
            retakePhotoButton.setOnClickHandler {
                viewModel.perform(CameraScreenEvent.MakeAnotherPhotoEvent)
            }
            doneButton.setOnClickHandler {
                viewModel.perform(CameraScreenEvent.ConfirmSnapshotEvent(textureView.bitmap))
            }
        }
    }

    companion object
}
