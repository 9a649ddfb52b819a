/*
 * Router for the file picker that delegates navigation to GlobalNavigator. It can open this app's
 * system details settings, register dialog results, and show the picker as a bottom sheet. The
 * picker's callbacks are stored on the shared FilePickerComponent before its fragment is shown.
 */
package filepicker.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import app.logging2.LogBroadcaster
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.filepickerv2.di.FilePickerComponent
import ru.telvoro.filepickerv2.presentation.navigation.Router
import ru.telvoro.filepickerv2.presentation.ui.fragment.FilePickerFragment
import java.util.UUID

internal class FilePickerRouterImpl(
    val context: Context,
    private val navigator: GlobalNavigator,
    private val component: FilePickerComponent,
) : Router {
    override fun navigateBack() {
        navigator.navigateBack()
    }

    /**
     * Opens the system application-details settings for this app's package instead of just
     * dismissing the picker.
     */
    override fun close() {
        val openAppDetailsIntent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
        }
        try {
            // A device without a matching settings activity throws ActivityNotFoundException. It
            // is caught and logged so close() never crashes.
            navigator.navigateWithDefaults(openAppDetailsIntent)
        } catch (ex: ActivityNotFoundException) {
            LogBroadcaster.logError()
        }
    }

    override fun addResultCallback(dialogId: UUID, buildFunction: (Any?) -> Unit) {
        navigator.showDialog(dialogId, buildFunction)
    }

    /**
     * Both callbacks are set on the component before showing the fragment, so results and
     * cancellations reach the latest caller. A later call replaces earlier callbacks.
     */
    override fun openFilePicker(dialogTag: String, config: FilePickerConfig, chooseFiles: (List<FileDto>) -> Unit, cancelCallback: () -> Unit) {
        component.setOnResult(chooseFiles)
        component.setOnCancel(cancelCallback)
        val fragment = FilePickerFragment().apply {
            // The fragment reads its config from the "CONFIG_ARG" key.
            arguments = Bundle().apply { putParcelable("CONFIG_ARG", config) }
        }
        // The caller's tag identifies the bottom sheet.
        val params = BottomDialogParams(dialogTag = dialogTag)
        navigator.showBottomSheet(fragment, params)
    }
}
