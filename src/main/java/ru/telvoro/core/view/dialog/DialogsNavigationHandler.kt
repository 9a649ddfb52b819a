/*
 * Shows dialogs under a UUID, either configured through an AlertDialog.Builder or given as
 * DialogFragment instances, and dismissDialog closes the one under a given id. The companion
 * extensions generate a random UUID on each call and do not return it. Dialogs shown through them
 * therefore cannot be closed through dismissDialog.
 */
package ru.telvoro.core.view.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.util.UUID
import ru.telvoro.rcapitalcommon.presentation.ui.fragment.LoaderFragment

interface DialogsNavigationHandler {

    /**
     * key is applied to an AlertDialog.Builder as a receiver lambda that configures the dialog.
     */
    fun showDialog(uuid: UUID, key: AlertDialog.Builder.() -> Unit)

    fun showDialogFragment(uuid: UUID, key: DialogFragment, isReplacedScreen: Boolean)

    fun dismissDialog(uuid: UUID)

    companion object {

        @JvmStatic
        fun DialogsNavigationHandler.showDialogWithCallback(key: AlertDialog.Builder.() -> Unit) {
            showDialog(UUID.randomUUID(), key)
        }

        @JvmStatic
        fun DialogsNavigationHandler.showLoaderDialog(key: LoaderFragment) {
            // Loaders are always shown with isReplacedScreen set to false.
            showDialogFragment(UUID.randomUUID(), key, isReplacedScreen = false)
        }

    }

}
