/*
 * Base bottom sheet dialog fragment that applies a fixed style and opens fully expanded. onCreate
 * sets the style so that onCreateDialog, which runs later, builds the dialog with it. The dialog's
 * show listener then finds the sheet container, clears its background, expands the sheet with zero
 * peek height and dismisses the dialog once the sheet collapses or hides.
 */
package ru.telvoro.brivilix3.framework.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.telvoro.brivilix3.R

abstract class BaseSheetFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AttachPanelStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the parent returns any dialog other than a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Skipped when the fragment has no activity, which leaves the default sheet
                // background.
                activity?.resources?.let { res ->
                    bottomSheet.setBackgroundColor(
                        res.getColor(
                            android.R.color.transparent,
                            null
                        )
                    )
                }
                with(BottomSheetBehavior.from(bottomSheet)) {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // With no peek height a collapsed sheet shows nothing, so the callback below
                    // treats collapsing the same as hiding.
                    peekHeight = 0
                    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                                // Dismisses the outer dialog captured here, not the dialog
                                // interface passed to the listener.
                                dialog.dismiss()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
            }
        }
        return dialog
    }
}
