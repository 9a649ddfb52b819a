/*
 * Hosts a Compose file-picker screen and turns results from the camera and the system pickers into
 * FilePickerViewModel events. The select and cancel callbacks are read from FilePickerBridge once,
 * when the fragment is constructed. onViewCreated hands them to the view model and starts
 * observing its commands. OpenCamera runs the permission-then-camera flow, and Cancel pops the
 * back stack. Every picker result goes through onFilesSelected, together with the config taken
 * from the "config" argument. onFragmentDestroyed clears the bridge slot.
 */
package ru.telvoro.filepickerv2.presentation.ui.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import app.filepicker.impl.FilePickerBridge
import composeview.composeView
import extensions.isAccessGranted
import filepicker.FilePickerViewModel

import java.io.IOException

import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.filepickerv2.infrastructure.FilePickerManager
import ru.telvoro.filepickerv2.presentation.model.FilePickerCommand
import ru.telvoro.filepickerv2.presentation.model.FilePickerEvent
import ru.telvoro.filepickerv2.presentation.model.MaxFilesCount
import ru.telvoro.filepickerv2.presentation.ui.compose.FilePickerScreen

import timber.log.Timber

/**
 * Фрагмент для выбора файлов
 */
internal class FilePickerFragment : CoreMvvmFragment<CoreViewState, FilePickerEvent, FilePickerViewModel>() {

    /**
     * Callback для получения выбранных файлов
     */
    private val onSelect: (List<Uri>) -> Unit = FilePickerBridge.requireCallback().onSelect

    /**
     * Callback для обработки отмены
     */
    private val onCancel: () -> Unit = FilePickerBridge.requireCallback().onCancel

    /**
     * Сбрасывает коллбеки пикера
     */
    override fun onFragmentDestroyed() {
        // Clearing the shared slot means a later instance needs a fresh callback set on the bridge
        // before it is constructed, because both fields above read it during construction.
        FilePickerBridge.callback = null
    }

    /**
     * Лаунчер для запроса разрешения на камеру
     */
    internal val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Passing false skips the permission check so the request is not launched again; a
            // denial does nothing.
            openCamera(requestPermission = false)
        }
    }

    /**
     * Лаунчер для камеры
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        if (isSuccess) {
            // TakePicture only reports success, and the photo location was already stored through
            // SaveUri, so this event carries just the config.
            viewModel.handleEvent(FilePickerEvent.TakePhotoResult(config))
        }
    }

    /**
     * Лаунчер для выбора одного файла
     */
    private val pickFileLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            // A null result means the user backed out; nothing is forwarded and onCancel is not
            // called here.
            onFilesSelected(listOf(it))
        }
    }

    /**
     * Лаунчер для выбора нескольких файлов
     */
    private val multiplePickLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(MaxFilesCount.count)
    ) { uris: List<Uri> ->
        val validUris = uris.take(MaxFilesCount.count)
        // The list is capped again at MaxFilesCount.count; for example, with a count of 5 and 7
        // URIs returned, only the first 5 go on. An empty list is forwarded as an empty selection.
        onFilesSelected(validUris)
    }

    /**
     * Лаунчер для открытия галереи изображений
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        uri?.let {
            onFilesSelected(listOf(it))
        }
    }

    /**
     * Лаунчер для открытия документов
     */
    private val documentLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        uri?.let {
            onFilesSelected(listOf(it))
        }
    }

    /**
     * Конфигурация файлового пикера
     */
    internal val config: FilePickerConfig by lazy {
        // This is evaluated on first use; it throws if the fragment has no arguments or the
        // "config" entry is absent.
        requireNotNull(requireArguments().getParcelable<FilePickerConfig>("config"))
    }

    /**
     * Менеджер файлов
     */
    private val filePickerManager: FilePickerManager by lazy {
        FilePickerManager()
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
     * recreation. NONE skips synchronisation, which relies on main-thread access.
     */
    override val viewModel: FilePickerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[FilePickerViewModel::class.java]
    }

    /**
     * Открывает камеру для съёмки
     */
    internal fun openCamera(requestPermission: Boolean) {
        if (requestPermission && !requireContext().isAccessGranted(Manifest.permission.CAMERA)) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle image capture, the method returns without any feedback.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            try {
                val photoFile = filePickerManager.createTempFile()
                // The file URI is saved for the view model, while the camera receives a separate
                // FileProvider content URI for the same file.
                val uri = Uri.fromFile(photoFile)

                // Сохраняем временный URI в ViewModel
                viewModel.handleEvent(FilePickerEvent.SaveUri(uri))

                photoFile?.let {
                    // The authority is the package name plus ".provider" and must match a declared
                    // provider. A file outside its configured paths makes this throw
                    // IllegalArgumentException.
                    val photoUri = FileProvider.getUriForFile(
                        requireContext(),
                        "${requireContext().applicationContext.packageName}.provider",
                        it
                    )
                    cameraLauncher.launch(photoUri)
                }
            } catch (ex: IOException) {
                // Failures are only logged and the camera is not started; SaveUri may already have
                // been sent.
                Timber.e(ex.message)
            } catch (ex: IllegalArgumentException) {
                Timber.e(ex.message)
            }
        }
    }

    /**
     * Обрабатывает выбранные файлы
     */
    private fun onFilesSelected(files: List<Uri>) {
        viewModel.handleEvent(FilePickerEvent.SelectedFiles(files, config))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            FilePickerScreen(viewModel = viewModel)
        }
    }

    /**
     * Commands are observed with viewLifecycleOwner, so delivery stops when the view is destroyed;
     * any command other than the two handled is ignored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Передаём callback'и в ViewModel
        viewModel.handleEvent(FilePickerEvent.SetCallbacks(onSelect, onCancel))

        // Подписываемся на команды
        viewModel.commands.observe(viewLifecycleOwner) { command ->
            when (command) {
                is FilePickerCommand.OpenCamera -> openCamera(
                    requestPermission = true
                )

                is FilePickerCommand.Cancel -> parentFragmentManager.popBackStack()

                else -> Unit
            }
        }
    }

}
