/*
 * Forwards file picking and bitmap decoding to the API from FilePickerComponentHolder, and wraps
 * the nullable callbacks in the lambdas that API takes.
 */
package app.bridge3

import android.graphics.Bitmap
import android.net.Uri
import app.goal.settings.DispatchingLambda
import app.providers3.ProviderFactory
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.eldalin.FilePickerActions
import filepicker.FilePickerComponentHolder

class FilePickerDelegate : FilePickerActions {

    override fun pickFile(
        config: FilePickerConfig,
        chooseFiles: DispatchingLambda?,
        cancelCallback: ProviderFactory?
    ) {
        // Either callback may be null, in which case its wrapper does nothing and the picker still
        // opens under the fixed key.
        FilePickerComponentHolder.getApi().pickFile(
            key = "file_picker",
            filePickerConfig = config,
            onResult = { uris -> chooseFiles?.invoke(uris) },
            onCancel = { cancelCallback?.invoke() }
        )
    }

    /**
     * A null uri returns null without calling the API.
     */
    override fun decodeBitmap(uri: Uri?): Bitmap? = uri?.let { FilePickerComponentHolder.getApi().decodeBitmap(it, 4) }
}
