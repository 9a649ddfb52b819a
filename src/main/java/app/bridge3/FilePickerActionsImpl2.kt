/*
 * Forwards an NDFL file-pick request to the shared file picker API, passing the config, result
 * handler and cancel callback through unchanged.
 */
package app.bridge3

import app.forms.ui2.NdflFragmentActionHandler
import callbacks.CancelCallback
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.teldedex.FilePickerActions
import filepicker.FilePickerComponentHolder

class FilePickerActionsImpl2 : FilePickerActions {

    override fun pickFile(
        config: FilePickerConfig,
        chooseFiles: NdflFragmentActionHandler,
        cancelCallback: CancelCallback
    ) {
        // The fixed key gives every request from here the same dialog tag.
        FilePickerComponentHolder.getApi().pickFile(
            key = "file_picker_ndfl_dialog_tag",
            filePickerConfig = config,
            onResult = chooseFiles,
            onCancel = cancelCallback
        )
    }

}
