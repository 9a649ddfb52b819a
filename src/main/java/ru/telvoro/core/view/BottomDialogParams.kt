/*
 * Options that BottomDialogFragment reads from its arguments to set the sheet's theme,
 * cancelability, soft input mode and child fragment tag, among others. The class is parcelable so
 * it can travel in a Bundle. The two listener lambdas are @IgnoredOnParcel, so after the params
 * are read back from a parcel they hold their defaults, null.
 */
package ru.telvoro.core.view

import android.os.Parcelable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so callers name only the options they change.
 */
@Parcelize
@Deprecated("Use Nav3Activity with bottomSheet entries and BottomSheetSceneStrategy")
data class BottomDialogParams(
    val isAdjustResize: Boolean = false,
    val isTransparentBackground: Boolean = false,
    val peekHeightPx: Int = Int.MAX_VALUE,
    val state: Int = BottomSheetBehavior.STATE_EXPANDED,
    val isSkipCollapsed: Boolean = false,
    val dialogTag: String? = null,
    val cancellable: Boolean = true,
    val replaceable: Boolean = true,
    val cancellableOnTouchOutside: Boolean = true,
    val isDraggable: Boolean = true,
    val isEnableEdgeToEdge: Boolean = true,
    val isNavigationBarContrastEnforced: Boolean = true,
    val forceSystemBarsLightIcons: Boolean = false,
    val halfExpandedRatio: Float = 0.5f,
    /** false lets the sheet rest half expanded, at halfExpandedRatio, between collapsed and expanded. */
    val isFitToContents: Boolean = true,
    /** false keeps the sheet from being swiped away (hidden) by dragging it down. */
    val isHideable: Boolean = true,
    @IgnoredOnParcel val onBackPressedListener: (() -> Unit)? = null,
    @IgnoredOnParcel val onDismissListener: (() -> Unit)? = null
) : Parcelable {
    companion object {
        @JvmField
        val DEFAULT = BottomDialogParams(isEnableEdgeToEdge = false)
    }
}
