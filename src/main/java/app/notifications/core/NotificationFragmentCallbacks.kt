/*
 * Gives dialog fragments their own notification overlay and ignores all other fragments. When a
 * dialog fragment's view is created, a full-size ComposeView is added to the dialog window's decor
 * view, so notifications appear above the dialog. When that view is destroyed, the activity
 * overlay is made fully opaque again.
 */
package app.notifications.core

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.support2.views
import app.window.ViewInsetsCompat
import app.res.MaterialIds
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class NotificationFragmentCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentViewCreated(
        fm: FragmentManager,
        f: Fragment,
        v: View,
        savedInstanceState: Bundle?,
    ) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState)

        (f as? AppCompatDialogFragment)?.apply {
            // Nothing happens if there is no dialog or window. The inline return leaves the whole
            // callback when the decor view is not a ViewGroup, so the bottom-sheet step below is
            // skipped too.
            dialog?.window?.let { window ->
                val viewGroup = window.decorView as? ViewGroup ?: return

                val newComposeView = createNotificationView(
                    view = viewGroup,
                    id = NotificationViewIds.notification_dialog_view_id
                )

                // Insets arrive at the first child of the decor view, or at the notification view if there is none
                val insetProvider = viewGroup.views.firstOrNull() ?: newComposeView
                // The listener returns the insets unchanged, so nothing is consumed on this view.
                ViewInsetsCompat.setOnApplyWindowInsetsListener(insetProvider) { _, insets ->
                    insets
                }
            }

            (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(MaterialIds.design_bottom_sheet)?.apply {
                tag = WindowInsetsListener {
                }
            }
        }
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentViewDestroyed(fm, f)
        (f as? AppCompatDialogFragment)?.run {
            activity?.findViewById<ViewGroup>(android.R.id.content)?.run {
                // ViewAlphaTracker treats the activity overlay as its target view. Resetting alpha
                // to 1 here makes it fully visible once the dialog is gone. If the activity or the
                // view is missing, nothing is set.
                findViewById<View>(NotificationViewIds.notification_activity_view_id)
            }?.alpha = 1f
        }
    }
}
