package ru.telvoro.core.view.dialog

import androidx.fragment.app.DialogFragment
import java.util.UUID
import ru.telvoro.rcapitalcommon.presentation.ui.fragment.LoaderFragment

interface DialogsNavigationHandler {

    fun showDialog(uuid: UUID, key: (NavScopeImpl) -> Unit)

    fun showDialogFragment(uuid: UUID, key: DialogFragment, isReplacedScreen: Boolean)

    fun dismissDialog(uuid: UUID)

    companion object {

        @JvmStatic
        fun DialogsNavigationHandler.showDialogWithCallback(key: (NavScopeImpl) -> Unit) {
            showDialog(UUID.randomUUID(), key)
        }

        @JvmStatic
        fun DialogsNavigationHandler.showLoaderDialog(key: LoaderFragment) {
            // Loader dialogs never replace the current screen.
            showDialogFragment(UUID.randomUUID(), key, isReplacedScreen = false)
        }

    }

}
