package app.bridge3

import android.graphics.Bitmap
import android.net.Uri
import app.filepicker.impl.FilePickerBridge
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.sybeza.FilePickerActions

class FilePickerActionsImpl :
    FilePickerActions {

    override fun pickFile(
        dialogTag: String,
        config: FilePickerConfig,
        chooseFiles: (FilePickerResult?) -> Unit,
        cancelCallback: () -> Unit
    ) {
        // Both callbacks are passed through unchanged, and chooseFiles may receive null instead of
        // a result.
        FilePickerBridge.api().pickFile(dialogTag, config, chooseFiles, cancelCallback)
    }

    override fun loadBitmap(uri: Uri): Bitmap {
        // Every bitmap is loaded with the same fixed second argument.
        return FilePickerBridge.api().loadBitmap(uri, 1)
    }
}
