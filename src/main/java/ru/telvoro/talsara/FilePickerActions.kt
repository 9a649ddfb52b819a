/*
 * Declares a file pick that reports through separate result and error callbacks, and a Bitmap load
 * from a Uri.
 */
package ru.telvoro.talsara

import android.graphics.Bitmap
import android.net.Uri
import app.prirelix.ActionFunctionReference
import qrscanner.ui.DispatchingFunction1
import ru.telvoro.businessmodel.filepicker.FilePickerConfig

interface FilePickerActions {

    fun pickFile(
        config: FilePickerConfig,
        onResult: DispatchingFunction1,
        onError: ActionFunctionReference,
    )

    /**
     * The nullable Bitmap lets a Uri that cannot be loaded come back as null.
     */
    fun loadBitmap(uri: Uri): Bitmap?
}
