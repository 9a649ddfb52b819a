/*
 * Base class for popup presenters. Subclasses supply where the popup may appear, its priority, a
 * router and a way to find the current fragment. checkShowAllowed needs a current fragment and,
 * for main-screen popups, the main tab. It then shows a bottom dialog on the main dispatcher and
 * returns the router's Boolean result.
 */
package popups

import androidx.fragment.app.g0_2
import app.popup.MainTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.popups.presentation.navigation.Router

abstract class PopupPresenter(
    showOn: PopupShowOn,
    protected val router: Router,
) {

    abstract val showOn: PopupShowOn

    abstract val priority: Int

    abstract val popupRouter: Router

    abstract suspend fun getCurrentFragment(): g0_2?

    open suspend fun checkShowAllowed(productCodeProvider: () -> Any?): Boolean {
        // Without a current fragment there is nothing to attach the dialog to, so the check fails
        // before the tab is read.
        val currentFragment =
            getCurrentFragment() ?: return false
        // On the main tab the popup is only shown while that tab is the current one
        if (showOn == PopupShowOn.AtMainScreen && productCodeProvider.invoke() != MainTab) {
            return false
        }
        // The dialog is shown on the main thread, and the router's answer is the method's result.
        return withContext(Dispatchers.Main) {
            router.showBottomDialog(currentFragment, dialogParams, showOn)
        }
    }

    protected open fun onHide() {}

    /**
     * Subclasses override this to change the dialog's look; otherwise the shared default
     * parameters are used.
     */
    protected open val dialogParams: BottomDialogParams
        get() = BottomDialogParams.DEFAULT

    internal open val isCancelable: Boolean
        get() = false
}
