/*
 * Routes an activity result back into a FilePickerFragment, with kind choosing how result is read.
 * It can be a camera-permission Boolean, a picture-taken Boolean, one nullable Uri or a list of
 * Uris. Results are cast to the type each kind expects, so a kind paired with the wrong launcher
 * throws ClassCastException. A grant opens the camera; a refusal sends a rationale or denial event
 * to the view model; a success sends TakePicture with the fragment's config; any Uris go to
 * onFilesSelected.
 */
package app.presentation.commands

import android.Manifest
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.logging2.LogBroadcaster
import ru.telvoro.filepickerv2.presentation.model.FilePickerEvent
import ru.telvoro.filepickerv2.presentation.ui.fragment.FilePickerFragment

class FilePickerResultCallback(
    val fragment: FilePickerFragment,
    val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val granted = result as Boolean
                if (granted) {
                    fragment.openCamera(false)
                } else if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    fragment.viewModel.onEvent(FilePickerEvent.ShowRationalPermissionDialog)
                } else {
                    fragment.viewModel.onEvent(FilePickerEvent.PermissionDenied)
                }
            }

            1 -> {
                if (result as Boolean) fragment.viewModel.onEvent(
                    FilePickerEvent.TakePicture(
                        fragment.config
                    )
                )
                else LogBroadcaster.logError()
            }

            // A null Uri is dropped here, so onFilesSelected is not called at all.
            2 -> (result as Uri?)?.let { fragment.onFilesSelected(listOf(it)) }

            3 -> fragment.onFilesSelected(result as List<Uri>)

            4 -> (result as Uri?)?.let { fragment.onFilesSelected(listOf(it)) }

            else -> fragment.onFilesSelected(result as List<Uri>)
        }
    }
}
