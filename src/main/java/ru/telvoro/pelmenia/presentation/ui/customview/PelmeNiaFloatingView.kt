/*
 * A round phone button the user can drag. It is an ImageButton forced to a 220-pixel square with
 * 48 pixels of padding, showing a tinted phone icon on a floating-button background. Its start
 * position is measured from the bottom-right corner of the screen using the saved offsets. Every
 * non-null touch is routed through a GestureDetector whose listener receives this view. The
 * open-call-screen supplier and the position fields are internal, and the positions are mutable.
 */
package ru.telvoro.pelmenia.presentation.ui.customview

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import app.address.DispatchingSupplier
import app.pelmenia.ui.PelmeNiaDragListener
import app.braritix.PelmeNiaDrawables
import screen.getScreenBounds
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds

private const val SIZE_PX = 220
private const val INSET_PX = 48

internal class PelmeNiaFloatingView(
    internal val onOpenCallScreen: DispatchingSupplier,
    internal var savedXPosition: Int,
    internal var savedYPosition: Int,
    context: Context
) : ImageButton(context, null, 0), View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, PelmeNiaDragListener(this))

    init {
        setDrawable(context)
        setOnTouchListener(this)

        val screenBounds = getScreenBounds(this.context)
        // The saved values are offsets from the right and bottom edges: on a 1080-wide screen with
        // savedXPosition 300, x becomes 780.
        x = screenBounds.width().toFloat() - savedXPosition
        y = screenBounds.height().toFloat() - savedYPosition
    }

    private fun setDrawable(context: Context) {
        setBackgroundResource(PelmeNiaDrawables.pelmenia_floating_button)
        setPadding(INSET_PX, INSET_PX, INSET_PX, INSET_PX)
        val drawable = ContextCompat.getDrawable(context, ViennaIconIds.vienna_icon_phone)?.apply {
            setTint(
                ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_opposite_primary)
            )
        }
        setImageDrawable(drawable)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both specs are replaced with EXACTLY 220, so parent constraints are ignored and the view
        // is always 220 by 220 pixels.
        val size =
            MeasureSpec.makeMeasureSpec(SIZE_PX, MeasureSpec.EXACTLY)
        super.onMeasure(size, size)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A null event returns false; any non-null event is consumed with true, whatever the
        // detector reports.
        event?.let { gestureDetector.onTouchEvent(event) } ?: return false
        return true
    }
}
