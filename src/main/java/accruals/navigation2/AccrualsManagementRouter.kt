/*
 * Implements the accruals Router on top of GlobalNavigator: openSettings shows a new
 * ManagementFragment as a bottom sheet with default BottomDialogParams, and navigateBack calls
 * hideAllBottomSheets instead of popping one screen.
 */
package accruals.navigation2

import ru.telvoro.ixvinor.presentation.navigation.Router
import ru.telvoro.ixvinor.presentation.ui.fragment.ManagementFragment
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams

class AccrualsManagementRouter(
    private val navigator: GlobalNavigator
) : Router {

    override fun openSettings() {
        navigator.showBottomSheet(
            ManagementFragment(),
            BottomDialogParams()
        )
    }

    override fun navigateBack() {
        navigator.hideAllBottomSheets()
    }
}
