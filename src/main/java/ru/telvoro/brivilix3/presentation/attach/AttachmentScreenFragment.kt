/*
 * Shows a bottom sheet that lets the user attach a camera photo, gallery images or any file to a
 * chat, and turns each choice into events for an injected controller. The companion's show stores
 * the source's enum name in the arguments. onAttach injects the controller and config.
 * onCreateView decodes the source and dispatches Init before the Compose panel starts rendering
 * the controller's view state. Each picker result is sent as FileChosen events and then one
 * SendFilesRequested, after which the sheet dismisses itself.
 */
package ru.telvoro.brivilix3.presentation.attach

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import androidx.activity.result.PickVisualMediaRequest
import composeview.createComposeView
import media.PhotoPickerCompat
import app.ui.vienna.ViennaUiUtils

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.domain.type.ChatAttachmentSource
import ru.telvoro.brivilix3.framework.DirectoryHelper
import ru.telvoro.brivilix3.framework.base.BaseSheetFragment
import ru.telvoro.brivilix3.framework.extension.sessionComponent
import ru.telvoro.brivilix3.presentation.attach.di.AttachmentScreenComponent
import ru.telvoro.brivilix3.presentation.attach.ui.AttachmentPanel
import ru.telvoro.brivilix3.presentation.attach.viewevent.AttachmentViewEvent

import timber.log.Timber

import javax.inject.Inject

class AttachmentScreenFragment : BaseSheetFragment() {

    companion object {
        private const val ATTACHMENT_DIALOG_TAG = "ATTACHMENT_DIALOG_TAG"
        private const val ARG_ATTACHMENT_SOURCE = "ARG_ATTACHMENT_SOURCE"

        fun show(manager: FragmentManager, source: ChatAttachmentSource) {
            val existingDialog = manager.findFragmentByTag(ATTACHMENT_DIALOG_TAG)
            // A sheet already added under the same tag stops here, so repeated taps never stack a
            // second dialog.
            if (existingDialog is AttachmentScreenFragment && existingDialog.isAdded) return
            AttachmentScreenFragment().apply {
                // The enum is stored by name and mapped back to a value in onCreateView.
                arguments = bundleOf(
                    ARG_ATTACHMENT_SOURCE to source.name
                )
            }.show(manager, ATTACHMENT_DIALOG_TAG)
        }
    }

    @Inject
    lateinit var controller: AttachmentScreenController

    @Inject
    lateinit var config: ChatConfig

    private var cameraImageUri: Uri? = null

    /**
     * Only CAMERA can enter the list. When it is already granted, both CameraPermissionsGranted
     * and PermissionsFlowCompleted are dispatched and no system prompt is shown.
     */
    private fun checkPermissions() {
        val permissionsToRequest = mutableListOf<String>()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            dispatch(AttachmentViewEvent.CameraPermissionsGranted)
        } else {
            permissionsToRequest.add(Manifest.permission.CAMERA)
        }

        if (permissionsToRequest.isNotEmpty()) {
            requestPermissionsLauncher.launch(permissionsToRequest.toTypedArray())
        } else {
            dispatch(AttachmentViewEvent.PermissionsFlowCompleted)
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires.
     */
    private val requestPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.containsKey(Manifest.permission.CAMERA) && permissions[Manifest.permission.CAMERA] == true) {
            dispatch(AttachmentViewEvent.CameraPermissionsGranted)
        } else if (permissions.containsKey(Manifest.permission.CAMERA) && permissions[Manifest.permission.CAMERA] == false) {
            dispatch(AttachmentViewEvent.CameraPermissionsDenied)
        }
        dispatch(AttachmentViewEvent.PermissionsFlowCompleted)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // This second-precision timestamp only prefixes the name. createTempFile appends its own
        // unique part, so two shots in the same second still get separate files.
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
        val storageDir = DirectoryHelper.getPicturesDir(requireContext()).run {
            File(this, config.picturesFolder).also {
                if (!it.exists()) {
                    // mkdir creates only this last folder level under the pictures directory.
                    it.mkdir()
                }
            }
        }
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            // This keeps a file: Uri of the same file that the camera receives as a FileProvider
            // content Uri. This file Uri is the one later sent in FileChosen.
            cameraImageUri = android.net.Uri.fromFile(this)
        }
    }

    private fun dispatch(event: AttachmentViewEvent) {
        controller.dispatch(event)
    }

    private val takePictureForResult =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                // If the capture succeeds but no Uri was stored, nothing is dispatched and the
                // sheet stays open.
                cameraImageUri?.let {
                    dispatch(AttachmentViewEvent.FileChosen(it))
                    dispatch(AttachmentViewEvent.SendFilesRequested)
                    dismiss()
                }
            } else {
                Timber.w("Camera not return image uri")
            }
        }

    private val filePickerForResult = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            dispatch(AttachmentViewEvent.FileChosen(uri))
            dispatch(AttachmentViewEvent.SendFilesRequested)
            dismiss()
        }
    }

    private val imagePickerForResult =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(PhotoPickerCompat.getPhotoPickerMaxLimit())
        ) { uris ->
            uris.forEach {
                dispatch(AttachmentViewEvent.FileChosen(it))
            }
            if (uris.isNotEmpty()) {
                dispatch(AttachmentViewEvent.SendFilesRequested)
                dismiss()
            }
        }

    fun onCameraClick() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle the capture intent, the click does nothing.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            try {
                val photoFile: File? = createImageFile()
                photoFile?.also {
                    // The authority is the application package name plus ".provider".
                    // getUriForFile throws IllegalArgumentException for a file outside the
                    // provider's configured paths, and that exception is logged below.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().applicationContext.packageName + ".provider",
                        it,
                    )
                    takePictureForResult.launch(photoURI)
                }
            } catch (ex: IOException) {
                Timber.e(ex.message)
            } catch (ex: IllegalArgumentException) {
                Timber.e(ex.message)
            }
        }
    }

    @Composable
    private fun renderScreen() {
        ViennaUiUtils.viennaSurface {
            renderAttachmentPanel()
        }
    }

    @Composable
    private fun renderAttachmentPanel() {
        // collectAsState recomposes the panel whenever the controller emits a new view state.
        val viewState by controller.viewState.collectAsState()

        AttachmentPanel(
            state = viewState,
            onCameraClick = { onCameraClick() },
            onPhotoClick = { launchImagePicker() },
            onFileClick = { launchFilePicker() },
        )
    }

    private fun launchImagePicker() {
        try {
            imagePickerForResult.launch(PickVisualMediaRequest())
        } catch (e: ActivityNotFoundException) {
            Timber.e("Image picker not found")
        }
    }

    private fun launchFilePicker() {
        try {
            filePickerForResult.launch("*/*")
        } catch (e: ActivityNotFoundException) {
            Timber.e("File picker not found")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish here, before onCreateView dispatches to the controller.
        AttachmentScreenComponent.Initializer.init(
            sessionComponent,
            this,
        ).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val sourceName = requireArguments().getString(ARG_ATTACHMENT_SOURCE)
        // A missing or unrecognised name falls back to SUPPORT.
        val source = ChatAttachmentSource.entries.find { it.name == sourceName }
            ?: ChatAttachmentSource.SUPPORT
        // Init is dispatched every time the view is created, so a recreated view initialises the
        // controller again.
        dispatch(AttachmentViewEvent.Init(source))

        return createComposeView {
            renderScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is set up only after the view exists.
        controller.setup(this)
    }

    override fun onStart() {
        super.onStart()
        // Permissions are checked on every start, so the grant state is read again whenever the
        // sheet becomes visible.
        checkPermissions()
    }
}
