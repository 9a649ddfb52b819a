/*
 * Implements FilePickerInteractor by passing file creation and bitmap decoding straight to a
 * FilePickerManager, adding no state or logic of its own.
 */
package filepicker.bridge

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import ru.telvoro.filepickerv2.domain.interactor.FilePickerInteractor
import ru.telvoro.filepickerv2.infrastructure.FilePickerManager

internal class FilePickerInteractorAdapter(
    private val manager: FilePickerManager
) : FilePickerInteractor {

    /**
     * Arguments and results pass through unchanged, so any validation or errors come from the
     * manager.
     */
    override fun createFile(name: String, extension: String, externalUri: Uri): File =
        manager.createFile(name, extension, externalUri)

    override fun decodeBitmap(uri: Uri, requiredSize: Int): Bitmap =
        manager.decodeBitmap(uri, requiredSize)
}
