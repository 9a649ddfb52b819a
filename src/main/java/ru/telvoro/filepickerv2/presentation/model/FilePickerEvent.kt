/*
 * Defines the closed set of view events for the file picker screen, each a CoreViewEvent. The
 * sealed hierarchy lets a `when` over these events be exhaustive.
 */
package ru.telvoro.filepickerv2.presentation.model

import android.net.Uri
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class FilePickerEvent : CoreViewEvent {
    /**
     * Both callbacks are nullable, so either may be left unset.
     */
    data class SetCallbacks(
        val uriListCallback: ((List<Uri>) -> Unit)?,
        val cancelBottomSheetCallback: (() -> Unit)?
    ) : FilePickerEvent()

    data class SaveUri(val uri: Uri) : FilePickerEvent()

    data class TakePicture(val config: FilePickerConfig) : FilePickerEvent()

    /**
     * Carries the selected URIs together with the config they were picked under.
     */
    data class SelectedFiles(
        val uriList: List<Uri>,
        val config: FilePickerConfig,
    ) : FilePickerEvent()

    data object ShowRationalPermissionDialog : FilePickerEvent()
    data object CloseFilePickerScreen : FilePickerEvent()
    data object OnFailedToOpenGallery : FilePickerEvent()
    data object OnFailedToFilePicker : FilePickerEvent()
    data object PermissionDenied : FilePickerEvent()
}
