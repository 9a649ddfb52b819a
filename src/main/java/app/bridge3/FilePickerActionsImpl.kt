/*
 * Passes file picking and bitmap loading on to the api from FilePickerComponentHolder, leaving
 * callbacks and config unchanged.
 */
package app.bridge3

import android.graphics.Bitmap
import android.net.Uri
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.sybeza.FilePickerActions
import filepicker.FilePickerComponentHolder

class FilePickerActionsImpl :
    FilePickerActions {

    override fun pickFile(
        dialogTag: String,
        config: FilePickerConfig,
        chooseFiles: (FilePickerResult?) -> Unit,
        cancelCallback: () -> Unit
    ) {
        FilePickerComponentHolder.getApi().pickFile(dialogTag, config, chooseFiles, cancelCallback)
    }

    override fun loadBitmap(uri: Uri): Bitmap {
        // Decodes with 1 as the second argument to decodeBitmap.
        return FilePickerComponentHolder.getApi().decodeBitmap(uri, 1)
    }
}
