/*
 * Lets an implementer animate its bottom sheet's peek height; updatePeekHeight needs Int animator
 * values and does nothing when getSheetLayout returns null.
 */
package ru.telvoro.elrarix.ui.view

import android.animation.ValueAnimator
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

interface DetailsScreen {

    fun getSheetLayout(): FrameLayout?

    fun updatePeekHeight(valueAnimator: ValueAnimator) {
        val animatedHeight: Int = valueAnimator.animatedValue as Int
        getSheetLayout()?.let { BottomSheetBehavior.from(it).setPeekHeight(animatedHeight) }
    }

}
