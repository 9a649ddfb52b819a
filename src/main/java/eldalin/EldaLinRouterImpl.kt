/*
 * Implements EldaLin navigation by turning each router call into GlobalNavigator operations. The
 * context is used only to build the activity intent. attachToActivity registers the activity as
 * the navigator's root handler.
 */
package eldalin

import android.content.Context
import android.content.Intent
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.eldalin.presentation.navigation.Router
import ru.telvoro.eldalin.presentation.ui.activity.EldaLinActivity
import ru.telvoro.eldalin.presentation.ui.fragment.DisablePromotionConfirmFragment
import ru.telvoro.eldalin.presentation.ui.fragment.EldaLinFragment

class EldaLinRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator,
) : Router {

    override fun attachToActivity(navigationHandler: EldaLinActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openPromotionDetails() {
        // Only hides all bottom sheets through the navigator; no screen is pushed here.
        navigator.hideAllBottomSheets()
    }

    override fun closeSettingsScreen() {
        // Starts EldaLinActivity through the navigator's default intent handling.
        val intent = Intent(context, EldaLinActivity::class.java)
        navigator.navigateWithDefaults(intent)
    }

    override fun openSettingsScreen() {
        // Only clears the navigator's back stack.
        navigator.clearBackStack()
    }

    override fun openFirstScreen() {
        val fragment = EldaLinFragment()
        // Replaces nothing in the arguments: a fresh EldaLinFragment is created on each call, so
        // repeated calls navigate to separate instances.
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openDisableConfirm() {
        val fragment = DisablePromotionConfirmFragment()
        // All four flags are true, so the user can cancel, drag and hide the sheet, and its height
        // follows its content.
        val params = BottomDialogParams(
            isCancelable = true,
            isDraggable = true,
            isFitToContents = true,
            isHideable = true,
        )
        navigator.showBottomSheet(fragment, params)
    }
}
