/*
 * Shows alert dialogs and dialog fragments on one bound activity, each under a caller-supplied
 * UUID, so the same id is not shown twice and can be dismissed later. attach must run first: it
 * stores the activity weakly and registers this object with the activity's lifecycle. On onStop,
 * everything still showing is dismissed and all ids are forgotten. Both registries hold their
 * dialogs weakly, and findDialog prunes closed or collected entries each time it runs, before any
 * show or dismiss.
 */
package dialogs

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.bundle.BundleFactory
import app.resources11.StyleResources
import app.ui.binding7.UiHelpers
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.WeakHashMap
import ru.telvoro.core.view.dialog.DialogsNavigationHandler

internal class DialogNavigator : DialogsNavigationHandler, DefaultLifecycleObserver {

    private val activeDialogs by lazy { WeakHashMap<Dialog, UUID>() }
    private val activeDialogFragments by lazy { WeakHashMap<DialogFragment, UUID>() }
    /**
     * Throws IllegalStateException when attach has not run or the bound activity has been garbage
     * collected.
     */
    private val activity: FragmentActivity
        get() = checkNotNull(boundActivity.get()) { "Make sure you've called bind() before" } as FragmentActivity
    private var boundActivity: WeakReference<Any?> = WeakReference(null)

    internal fun attach(activity: AppCompatActivity) {
        // A second attach fails only while the earlier activity is still reachable; once it has
        // been collected, a new activity can be bound.
        check(this.boundActivity.get() == null) { "DialogsNavigationHandler is already bound to an activity: ${this.activity}" }
        this.boundActivity = WeakReference(activity)
        activity.lifecycle.a(this)
    }

    override fun showDialog(
        dialogId: UUID,
        buildFunction: AlertDialog.Builder.() -> Unit
    ) {
        // A repeated id is ignored while its dialog is still showing; after that dialog closes,
        // the same id shows a new dialog.
        if (findDialog(dialogId) != null)
            return
        val alertDialog = UiHelpers.showAlertDialog(activity, buildFunction)
        activeDialogs[alertDialog] = dialogId
    }

    override fun showDialogFragment(
        dialogId: UUID,
        fragment: DialogFragment,
        fullScreen: Boolean,
    ) {
        if (findDialog(dialogId) != null)
            return
        if (fullScreen) {
            fragment.setStyle(DialogFragment.STYLE_NORMAL, StyleResources.FullScreenDialogTheme)
        }
        fragment.show(activity.supportFragmentManager, BundleFactory.getFragmentTag(fragment))
        activeDialogFragments[fragment] = dialogId
    }

    override fun dismissDialog(dialogId: UUID) {
        findDialog(dialogId)?.run {
            if (isShowing)
                dismiss()
        }
    }

    // Looks up a showing dialog by id, pruning entries that are gone or no longer shown.
    private fun findDialog(uid: UUID): Dialog? {
        val dialogsIterator = activeDialogs.entries.iterator()
        while (dialogsIterator.hasNext()) {
            val (dialog, dialogUid) = dialogsIterator.next()
            // Entries whose dialog was collected or has closed are removed here. A match returns
            // early, so entries after it are left for a later call to prune.
            if (dialog == null || !dialog.isShowing) {
                dialogsIterator.remove()
                continue
            }
            if (dialogUid == uid)
                return dialog
        }
        // A fragment is kept only while its dialog exists and is showing; a fragment whose dialog
        // is null, for example because it has not been created yet, is removed.
        val fragmentsIterator = activeDialogFragments.entries.iterator()
        while (fragmentsIterator.hasNext()) {
            val (dialogFragment, dialogUid) = fragmentsIterator.next()
            val dialog = dialogFragment?.dialog
            if (dialog != null && dialog.isShowing) {
                if (dialogUid == uid)
                    return dialog
                continue
            }
            fragmentsIterator.remove()
        }
        return null
    }

    override fun onStop(owner: LifecycleOwner) {
        activeDialogs
            .keys
            .filterNotNull()
            .filter { dialog -> dialog.isShowing }
            .forEach { dialog -> dialog.dismiss() }
        // Fragments are dismissed allowing state loss because by onStop the activity's state may
        // already be saved, and a plain dismiss would then throw.
        activeDialogFragments
            .keys
            .filterNotNull()
            .filter { pair -> pair.dialog != null && pair.dialog!!.isShowing }
            .forEach { dialogFragment -> dialogFragment.dismissAllowingStateLoss() }
        // Clearing both maps lets ids used during this activity start be reused once the activity
        // comes back.
        activeDialogs.clear()
        activeDialogFragments.clear()
    }
}
