package ru.telvoro.qrscanner

import android.graphics.Bitmap
import android.net.Uri
import ru.telvoro.businessmodel.filepicker.FilePickerConfig

/**
 * Lets the QR scanner pick an image file and read it as a bitmap.
 */
interface FilePickerActions {
    fun openFilePicker(
        config: FilePickerConfig,
        chooseFiles: (Bitmap) -> Unit,
        cancelCallback: () -> Unit,
    )

    fun dismissFilePicker()

    fun getBitmapFromUri(uri: Uri): Bitmap
}
