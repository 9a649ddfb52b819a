/*
 * Implements the file picker API. File creation and bitmap decoding are forwarded to a lazily
 * resolved interactor, and the picker is opened through a lazily resolved router. Before the
 * picker opens, the request's file limit is written to the shared MaxFilesCount holder, while
 * reset clears the shared FilePickerStateHolder state.
 */
package app.filepicker.impl

import android.graphics.Bitmap
import android.net.Uri

import java.io.File

import kotlin.Lazy

import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.filepickerv2.FilePickerV2Api
import ru.telvoro.filepickerv2.domain.interactor.FilePickerInteractor
import ru.telvoro.filepickerv2.presentation.model.MaxFilesCount
import ru.telvoro.filepickerv2.presentation.navigation.Router

internal class FilePickerV2ApiImpl(
    private val router: Lazy<Router>,
    private val interactor: Lazy<FilePickerInteractor>
) : FilePickerV2Api {

    override fun reset() {
        FilePickerStateHolder.state = null
    }

    override fun createFile(name: String, extension: String, externalUri: Uri): File =
        interactor.value.createFile(name, extension, externalUri)

    override fun decodeBitmap(uri: Uri, maxSize: Int): Bitmap? =
        interactor.value.decodeBitmap(uri, maxSize)

    override fun pickFile(
        dialogTag: String,
        config: FilePickerConfig,
        chooseFiles: (List<Uri>) -> Unit,
        cancelCallback: () -> Unit
    ) {
        // This runs before the router call, so the limit from this config is already in place when
        // the picker opens.
        MaxFilesCount.count = config.maxFilesCount
        router.value.openFilePicker(dialogTag, config, chooseFiles, cancelCallback)
    }
}
