/*
 * Declares file-picking operations: starting a picker with a config, an optional callback and an
 * optional provider, and turning a possibly null Uri into a possibly null Bitmap.
 */
package ru.telvoro.eldalin

import android.graphics.Bitmap
import android.net.Uri
import app.providers3.ProviderFactory
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import app.goal.settings.DispatchingLambda

interface FilePickerActions {
    fun pickFile(
        config: FilePickerConfig,
        callback: DispatchingLambda?,
        provider: ProviderFactory?
    )

    fun decodeBitmap(uri: Uri?): Bitmap?
}
