/*
 * Opens RenraRiaFragment as a full-screen, expanded, closeable but non-draggable bottom sheet
 * carrying the entry point, and dismisses by hiding bottom sheets through the shared
 * GlobalNavigator.
 */
package storefront4

import androidx.core.os.bundleOf
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.renraria.presentation.navigation.Router
import ru.telvoro.renraria.presentation.ui.fragment.RenraRiaFragment

class RenraRiaRouter(
    internal val navigator: GlobalNavigator,
) : Router {

    override fun navigate(entryPoint: String?) {
        val fragment = RenraRiaFragment().apply {
            // A null entryPoint is still put into the bundle, as a null value under the key.
            arguments = bundleOf(
                "arg_entry_point" to entryPoint
            )
        }
        val bottomDialogParams = BottomDialogParams(
            displayFullScreen = true,
            isCloseable = true,
            isExpanded = true,
            isDraggable = false,
        )
        navigator.showBottomSheet(fragment, bottomDialogParams)
    }

    fun dismiss() {
        // This hides every bottom sheet the navigator shows, not only this one.
        navigator.hideAllBottomSheets()
    }
}
