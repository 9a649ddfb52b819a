package ru.telvoro.torririo

import android.net.Uri
import filepicker.EventFilePickerAction
import app.prirelix.ActionFunctionReference
import ru.telvoro.businessmodel.filepicker.FilePickerConfig

/**
 * Outer actions for the system file picker and for sharing a file by its content uri.
 */
interface FilePickerActions {

    /**
     * Outer Action for launch system file picker
     */
    fun launchFilePicker(config: FilePickerConfig, paths: EventFilePickerAction, phrases: ActionFunctionReference)

    /**
     * Передача файла [uri] на отправку
     *
     * @param mimeType - строка с MimeType файла
     * @param fileName - имя файла
     */
    fun shareFile(mimeType: String, fileName: String, uri: Uri)

}
