package ru.telvoro.passportupdatingv2

import android.graphics.Bitmap
import android.net.Uri
import zenmetix.SwitchFunctionReference
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import app.successoperation.DispatchingFunction1

interface FilePickerActions {

    // Opens the picker; the outcome is delivered through the passed callbacks
    fun pickFile(
        config: FilePickerConfig,
        dispatchingFunction: DispatchingFunction1,
        switchFunctionReference: SwitchFunctionReference,
    )

    /**
     * Not suspending, so it runs on the caller's thread and always returns a non-null Bitmap.
     */
    fun loadBitmap(uri: Uri): Bitmap
}
