/*
 * Implements Router by forwarding each navigation request to the shared GlobalNavigator, which
 * does the actual fragment, bottom sheet and root-handler work.
 */
package email.collector.navigation

import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.melriren.presentation.navigation.Router
import ru.telvoro.melriren.presentation.ui.activity.MelriRenActivity
import ru.telvoro.melriren.presentation.ui.fragment.MelriRenFragment
import ru.telvoro.melriren.presentation.ui.fragment.EmailInputBottomSheetFragment

class MelriRenNavigator(
        private val navigator: GlobalNavigator
) : Router {

    override fun openInitialScreen() {
        navigator.navigateToFragment(MelriRenFragment(), false, false)
    }

    override fun openEmailInput() {
        // Only closes the open bottom sheets and opens no screen.
        navigator.hideAllBottomSheets()
    }

    override fun openEmailList() {
        // The sheet can be dismissed with back or by tapping outside it, and adjust-resize is
        // requested for it.
        navigator.showBottomSheet(
                dialog = EmailInputBottomSheetFragment(),
                params = BottomDialogParams(
                        isCancelable = true,
                        isDismissOnClickOutside = true,
                        isAdjustResize = true
                )
        )
    }

    override fun attachActivity(navigationHandler: MelriRenActivity) {
        // Registers the activity as the navigator's root handler.
        navigator.setRootHandler(navigationHandler, true)
    }
}
