/*
 * Runs the camera QR scanner screen through a view model: button taps, camera frames and gallery
 * bitmaps become QrScannerEvents, and renderState reacts to each resulting QrScannerState.
 * onViewCreated makes the fragment the scanner view's callback and sends the engine-init event
 * with every FormatValue entry. onStart asks for camera permission unless the blocking banner is
 * showing, and hands this instance's callbacks to any file picker dialog that is still open. The
 * OpenCamera state builds a camera controller and binds it to the preview once the provider future
 * completes. The scanner view's resultDelivered and scanningEnabled flags are reset after failures
 * and picker dismissal so scanning can resume.
 */
package ru.telvoro.qrscanner.presentation.ui.fragment

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.servicelocator.ServiceProviderFactory
import bindinghelpers.BindingCallbacks
import camera.config.CameraConfig
import cameraprovider.CameraProviderLoader
import com.caverock.androidsvg.u2_2
import com.google.android.material.internal.e0_2
import insets.InsetsApplier
import insets.types.InsetTypes
import java.util.concurrent.Executor
import qrscanner.QrScannerLayouts
import qrscanner.QrScannerStrings
import ru.telvoro.businessmodel.filepicker.FilePickerCallbackResults
import ru.telvoro.camera.exception.CameraException
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.view.BottomDialogFragment
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.qrscanner.databinding.QrscannerFrmBinding
import ru.telvoro.qrscanner.presentation.model.QrScannerEvent
import ru.telvoro.qrscanner.presentation.model.QrScannerState
import ru.telvoro.qrscanner.presentation.navigation.Router
import ru.telvoro.qrscanner.presentation.ui.customview.QrScannerCameraCallback
import ru.telvoro.qrscanner.presentation.ui.customview.QrScannerLayout
import ru.telvoro.uiext.makeInvisible
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewShown
import qrscanner.viewmodel.QrScannerViewModel

class QrScannerFragment : CoreMvvmFragment<QrScannerState, QrScannerEvent, QrScannerViewModel>(
    QrScannerLayouts.qrscanner_frm
), QrScannerLayout.Callback {

    /**
     * Created without synchronization on first access, which is only safe because lifecycle
     * callbacks and rendering run on the main thread.
     */
    override val viewModel: QrScannerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[QrScannerViewModel::class.java]
    }

    private val cameraSize: CameraSize by lazy { ServiceProviderFactory.get<CameraSize>() }

    private val router: Router by lazy { ServiceProviderFactory.get<Router>() }

    private val crashlytics: Crashlytics by lazy { ServiceProviderFactory.get<Crashlytics>() }

    /**
     * Set only by onBlockingBannerVisibilityChanged; while it is true, onStart neither requests
     * permission nor rebinds the picker callbacks.
     */
    private var isBlockingBannerVisible: Boolean = false

    internal val viewBinding: QrscannerFrmBinding by e_2.K(this, QrscannerFrmBinding::bind, BindingCallbacks.EMPTY)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must happen before the camera starts so that onReady, onImage and onError reach this
        // fragment.
        viewBinding.scannerView.callback = this
        viewModel.handleEvent(QrScannerEvent.InitEvreZoEngine(qrCodeFormats))
        with(viewBinding) {
            cancelButton.setOnClickHandler { router.closeCurrent() }
            flashToggleButton.setOnCheckedChangeListener { _, isChecked ->
                scannerView.setFlashEnabled(isChecked)
            }
            fromGalleryButton.setOnClickHandler {
                viewModel.handleEvent(QrScannerEvent.OpenGallery)
            }
        }
        // callingActivity is non-null only when the activity was started for a result, so the view
        // model is told to work in that mode.
        if (requireActivity().callingActivity != null) {
            viewModel.handleEvent(QrScannerEvent.InitStartForResult)
        }
        // Apply window insets to the gallery button
        val fromGalleryButton = viewBinding.fromGalleryButton
        val insetsApplier = InsetsApplier()
        insetsApplier.padding = e0_2()
        val margin = e0_2()
        insetsApplier.margin = margin
        insetsApplier.handlers = ArrayList()
        // The inset types are registered on the margin object only, so the padding object receives
        // none.
        margin.b(InsetTypes.of(253))
        insetsApplier.applyTo(fromGalleryButton)
        viewBinding.flashToggleButton.trackViewShown()
    }

    override fun onStart() {
        super.onStart()
        if (!isBlockingBannerVisible) {
            viewModel.handleEvent(QrScannerEvent.RequestCameraPermission)
            // Cleared on every visible start so that a scan after coming back to the screen can be
            // delivered again.
            viewBinding.scannerView.resultDelivered = false
            (requireActivity().supportFragmentManager
                .findFragmentByTag(
                    BottomDialogFragment::class.java.name
                ) as? BottomDialogFragment
                )
                ?.childFragmentManager
                ?.let {
                    // The picker sits in the bottom dialog's child fragment manager; the lambdas
                    // capture this fragment instance, so a recreated fragment must replace them,
                    // and nothing happens if either fragment is missing.
                    it.findFragmentByTag("file_picker") as? FilePickerCallbackResults
                }
                ?.updateCallbacks(galleryCallback, filePickerCallback)
        }
    }

    override fun onDestroy() {
        // After the view is gone the binding cannot be read, and the camera cleanup is then
        // skipped.
        if (view != null) {
            with(viewBinding.scannerView) {
                camera?.V()
                // Dropping the camera and callback means the scanner view stops referring to this
                // fragment.
                camera = null
                callback = null
            }
        }
        super.onDestroy()
    }

    /**
     * Camera frames go through the same bitmap event as gallery images, using the same formats
     * list.
     */
    override fun onImage(bitmap: Bitmap) = viewModel.handleEvent(QrScannerEvent.QrFromBitmap(bitmap, qrCodeFormats))

    @Suppress("MagicNumber")
    override fun renderState(state: QrScannerState) {
        when (state) {
            QrScannerState.Recognizing -> Unit

            is QrScannerState.NotRecognized -> {
                // A failed decode shows a message and turns scanning and delivery back on so the
                // user can try again.
                router.showMessage(resId = QrScannerStrings.qrscanner_invalide_decode)
                viewBinding.scannerView.scanningEnabled = true
                viewBinding.scannerView.resultDelivered = false
            }

            is QrScannerState.NotAutoRecognized -> viewBinding.scannerView.resultDelivered = false

            is QrScannerState.SuccessRecognized -> viewBinding.root.performHapticFeedback(0)

            is QrScannerState.OpenCamera -> {
                // If the permission dialog is still open once the camera may open, the router goes
                // home.
                if (router.hasDialog(dialogTag = QrScannerPermissionFragment::class.java.name)) {
                    router.openHome()
                }
                // Scanning stays off while the file picker is open; filePickerCallback turns it
                // back on.
                if (router.hasDialog(dialogTag = "file_picker")) {
                    viewBinding.scannerView.scanningEnabled = false
                }
                // Unchecking fires the listener from onViewCreated if the box was checked, which
                // calls setFlashEnabled(false).
                viewBinding.flashToggleButton.isChecked = false

                // Each OpenCamera state creates a new controller through the start extension
                // below.
                viewBinding.scannerView.start(lifecycleOwner = this)
            }

            is QrScannerState.SuccessRecognizedForLegacy -> {
                viewBinding.root.performHapticFeedback(0)
                // The haptic pulse comes before the router finishes with the decoded data.
                router.finishWithResult(state.data)
            }
        }
    }

    override fun onBlockingBannerVisibilityChanged(isVisible: Boolean) {
        isBlockingBannerVisible = isVisible
    }

    override fun onError(e: CameraException) {
        // Camera failures are only recorded and leave the screen unchanged.
        crashlytics.recordException(e)
    }

    override fun onReady() {
        // The flash toggle is shown only when the device reports a camera flash.
        val hasFlashFeature = requireContext().packageManager.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_FLASH
        )
        viewBinding.flashToggleButton.apply { if (hasFlashFeature) show() else makeInvisible() }
    }

    @Suppress("MagicNumber")
    private fun QrScannerLayout.start(lifecycleOwner: LifecycleOwner) {
        // The controller is configured with a 720 by 1280 size.
        val cameraController = u2_2(context, lifecycleOwner, CameraConfig(Size(720, 1280)))
        // Stored before binding, so onDestroy can reach it even if the provider future has not
        // completed yet.
        camera = cameraController
        val targetView = previewView
        val providerFuture = CameraProviderLoader.getInstance(context)
        // Binding waits for the provider future and runs on the executor taken from the
        // controller.
        providerFuture.addListener(
            { providerFuture.get().bind(cameraController, targetView) },
            cameraController.c as Executor
        )
        camera?.f = QrScannerCameraCallback(this)
    }

    internal val galleryCallback: (Bitmap) -> Unit = { bitmap ->
        viewModel.handleEvent(QrScannerEvent.QrFromBitmap(bitmap, qrCodeFormats))
    }

    /**
     * Undoes the scanningEnabled = false set in the OpenCamera branch while the picker was open.
     */
    internal val filePickerCallback: () -> Unit = {
        viewBinding.scannerView.scanningEnabled = true
    }

    /**
     * Built once from every FormatValue entry and used by both the init event and the bitmap
     * events.
     */
    private val qrCodeFormats: List<FormatValue> by lazy {
        FormatValue.values().toList()
    }

    companion object
}
