/*
 * Implements the Router contract by starting Android system settings screens and by showing a
 * bottom sheet through GlobalNavigator. Settings screens are started from the held Context. The
 * missing-permissions sheet is a ComposeFragment whose argument Bundle is filled before the
 * fragment goes to the navigator, together with the callers' back-press and dismiss callbacks.
 * closeScreen asks the same navigator to hide all of its bottom sheets.
 */
package app.argument

import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.bundle.BundleFactory
import app.connection.BravaNixResources
import app.phonecalls.CloseRationaleAction
import app.util.ArgumentsHelper
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.phonecallsdetector.presentation.navigation.Router
import ru.telvoro.core.view.ComposeFragmentContent

/**
 * Роутер переходов к системным настройкам разрешений и к экрану недостающих разрешений.
 */
class PermissionRouter(
    private val context: Context,
    navigator: GlobalNavigator
) : Router {

    /**
     * The navigator is shared by openLoanSelection, which shows sheets, and closeScreen, which
     * hides them.
     */
    private val navigator: GlobalNavigator = navigator

    /**
     * Opens the home screen through BravaNixResources using the context passed to this router.
     */
    override fun openHome() {
        BravaNixResources.openHome(context);
    }

    override fun openStart() {
        // Despite its name, openStart opens the system screen for the permission to draw over
        // other apps.
        val mIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag keeps this working whatever Context was injected.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(mIntent)
    }

    override fun openSuccess() {
        // openSuccess opens the system default-apps settings screen, started the same way as in
        // openStart.
        val mIntent = Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(mIntent)
    }

    override fun openLoanSelection(permissions: List<String>, onBackPress: CloseRationaleAction, onDismiss: CloseRationaleAction) {
        // The permission list is stored under the key "arg_missing_permissions" for the shown
        // fragment to read.
        val args = BundleFactory.create(
            "arg_missing_permissions" to permissions,
        )
        ArgumentsHelper.putFragmentContent(
            arguments = args,
            content = ComposeFragmentContent(0),
        )
        ArgumentsHelper.putVelveLiaBanner(args, "")
        val composeFragment = ComposeFragment();
        // The arguments must be attached before the fragment is handed to the navigator.
        composeFragment.arguments = args
        val params = BottomDialogParams(
            onBackPress = onBackPress,
            onDismiss = onDismiss,
        )
        // The two callbacks are passed through unchanged inside BottomDialogParams.
        navigator.showBottomSheet(composeFragment, params)
    }

    override fun closeScreen() {
        navigator.hideAllBottomSheets()
    }

}
