/*
 * Applies a BottomDialogFragment's params to its bottom sheet when the dialog is shown. It sets
 * cancel-on-touch-outside and an optional transparent background on the design_bottom_sheet frame.
 * It then configures that frame's BottomSheetBehavior: half-expanded ratio, state, peek height,
 * skip-collapsed, draggable and hideable. onShow throws if the fragment is null or the dialog is
 * not a BottomSheetDialog.
 */
package app.navigation9

import android.app.Dialog
import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.telvoro.core.view.BottomDialogFragment

class BottomSheetShowListener(
    val dialogFragment: BottomDialogFragment?
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val bottomSheetInternal = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetInternal.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // The !! throws NullPointerException for a null dialogFragment, and after it Kotlin treats
        // dialogFragment as non-null for the rest of the method.
        bottomSheetInternal.setCanceledOnTouchOutside(dialogFragment!!.params.cancellableOnTouchOutside)
        // The background changes only when the flag is set and the frame is found; otherwise the
        // default background stays.
        if (dialogFragment.params.isTransparentBackground && bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
        val bottomSheetDialog = dialogInterface as Dialog
        val bottomSheetInternal1 = bottomSheetDialog.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        if (bottomSheetInternal1 != null) {
            // The behavior settings apply only if the sheet frame exists; a missing frame skips
            // all of them without error.
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal1)
            bottomSheetBehavior.halfExpandedRatio = this.dialogFragment.params.halfExpandedRatio
            bottomSheetBehavior.state = this.dialogFragment.params.state
            // Int.MAX_VALUE means the height is not set
            if (this.dialogFragment.params.peekHeightPx != Int.MAX_VALUE) {
                // Peek height is in pixels; with the Int.MAX_VALUE sentinel this line is skipped
                // and the behavior keeps its own peek height.
                bottomSheetBehavior.peekHeight = this.dialogFragment.params.peekHeightPx
            }
            bottomSheetBehavior.skipCollapsed = this.dialogFragment.params.isSkipCollapsed
            bottomSheetBehavior.isDraggable = this.dialogFragment.params.isDraggable
            bottomSheetBehavior.isHideable = this.dialogFragment.params.isHideable
        }
    }
}
