/*
 * Picking is fire-and-forget: pickFile returns nothing and reports back only through onSuccess,
 * with an untyped Any? value, or through onCancel.
 */
package ru.telvoro.sybeza

import android.graphics.Bitmap
import android.net.Uri

import ru.telvoro.businessmodel.filepicker.FilePickerConfig

/**
 * Provides actions for selecting a file.
 */
interface FilePickerActions {
    fun pickFile(
        requestKey: String,
        config: FilePickerConfig,
        onSuccess: (Any?) -> Unit,
        onCancel: () -> Unit
    )

    fun loadBitmap(uri: Uri): Bitmap?
}
