/*
 * Starts a file pick described by FilePickerConfig, with an NdflFragmentActionHandler and an
 * ActionCallback supplied by the caller.
 */
package ru.telvoro.teldedex

import callbacks.ActionCallback
import app.forms.ui2.NdflFragmentActionHandler
import ru.telvoro.businessmodel.filepicker.FilePickerConfig

interface FilePickerActions {
    fun pickFile(config: FilePickerConfig, handler: NdflFragmentActionHandler, callback: ActionCallback)
}
