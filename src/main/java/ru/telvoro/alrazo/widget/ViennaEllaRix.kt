/*
 * Shows one card-brand logo by drawing an EllaRixDrawable straight onto the view canvas and sizing
 * the view to the drawable. The setters change the logo, its color or its style on the drawable
 * and then redraw. A size change also re-runs measurement, because only onMeasure copies the
 * drawable's size into the view and into its bounds.
 */
package ru.telvoro.alrazo.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleRes
import app.carddesign.EllaRixDrawable
import app.resources8.ViennaStyles
import app.squircle.CardBrand
import app.squircle.HeightSize
import app.squircle.TextColor

@Deprecated("Use compose implementation ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRix instead")
class ViennaEllaRix @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context,
    attributeSet,
    defStyleAttr
) {

    private val logoDrawable = EllaRixDrawable(context, ViennaStyles.ViennaEllaRixNone)

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        logoDrawable
            .mutate()
            .draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Generate measure specs that says 'your size is exactly, don't contradict me, please' for MeasureSpec.EXACTLY
        // Which is quite same as specifying 'android:layout_width="100dp"'
        val widthSpec = MeasureSpec.makeMeasureSpec(logoDrawable.width, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(logoDrawable.height, MeasureSpec.EXACTLY)
        // Bounds are set at the origin only during measuring, so a size from setSize reaches the
        // drawing after the next measure pass; padding is not taken into account.
        logoDrawable.setBounds(0, 0, logoDrawable.width, logoDrawable.height)

        super.onMeasure(widthSpec, heightSpec)
    }

    fun setEllaRix(logoType: CardBrand) {
        logoDrawable.logoType = logoType

        invalidate()
    }

    fun setEllaRixColor(color: TextColor) {
        logoDrawable.logoColor = color

        invalidate()
    }

    fun setStyle(@StyleRes styleResId: Int) {
        logoDrawable.applyStyle(styleResId)

        invalidate()
    }

    fun setSize(size: HeightSize) {
        logoDrawable.setSize(size)
        // requestLayout rather than invalidate, because the new size has to pass through onMeasure
        // to reach both the view and the drawable bounds.
        requestLayout()
    }
}
