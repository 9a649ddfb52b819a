/*
 * Routes file picker actions to the picker API. Picking and bitmap decoding go through
 * FilePickerComponentHolder, while dismissal goes through FilePickerBridge.
 */
package app.bridge3

import android.graphics.Bitmap
import android.net.Uri
import app.filepicker.impl.FilePickerBridge
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.qrscanner.FilePickerActions
import filepicker.FilePickerComponentHolder

class FilePickerAdapter : FilePickerActions {

    override fun openFilePicker(
        config: FilePickerConfig,
        chooseFiles: (Bitmap) -> Unit,
        cancelCallback: () -> Unit,
    ) {
        // Every pick is shown under the fixed file_picker tag. chooseFiles and cancelCallback are
        // passed through untouched, so the caller learns the outcome only through them.
        FilePickerComponentHolder.getApi().pickFile(
            FILE_PICKER_DIALOG_TAG,
            config,
            chooseFiles,
            cancelCallback
        )
    }

    override fun dismissFilePicker() {
        FilePickerBridge.api().hideFilePicker()
    }

    override fun getBitmapFromUri(
        uri: Uri,
    ): Bitmap {
        return FilePickerComponentHolder.getApi().decodeBitmap(uri, 1)
    }

    private companion object {

        private const val FILE_PICKER_DIALOG_TAG = "file_picker"
    }
}
