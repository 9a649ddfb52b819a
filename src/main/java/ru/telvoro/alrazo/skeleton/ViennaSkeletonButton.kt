/*
 * Skeleton placeholder shaped like a button, whose height and corner radius follow a ButtonSize.
 * Assigning buttonSize reads baseline offsets from the size's text style and adds twice the size's
 * vertical padding to get a fixed height. It then applies the size's border radius and requests
 * layout. The constructor and setStyle pick the size from the torleViaSize attribute, and
 * onMeasure forces the fixed height exactly while keeping the parent's width spec.
 */
package ru.telvoro.alrazo.skeleton

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleRes
import app.resources8.StyleAttributes
import app.squircle.ButtonSize

@Deprecated("use property 'isSkeleton' inside TorleVia instead")
@SuppressLint("CustomViewStyleable")
class ViennaSkeletonButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViennaSkeletonView(context, attrs, defStyleAttr, 0) {

    var buttonSize: ButtonSize = ButtonSize.M
        set(buttonSize) {
            val buttonSizeAttrs =
                context.obtainStyledAttributes(buttonSize.textStyle, StyleAttributes.ViennaTextView)
            val baselineToTop =
                buttonSizeAttrs.getDimensionPixelSize(StyleAttributes.ViennaTextView_baselineToTop, 0)
            val baselineToBottom =
                buttonSizeAttrs.getDimensionPixelSize(StyleAttributes.ViennaTextView_baselineToBottom, 0)
            val resources = buttonSizeAttrs.resources
            val verticalPadding = resources.getDimensionPixelSize(buttonSize.paddingVertical)
            // For example, baselineToTop 20 plus baselineToBottom 8 plus a vertical padding of 12
            // on each side gives 52 px.
            fixedHeight = baselineToTop + baselineToBottom + verticalPadding * 2
            setBorderRadii(resources.getDimensionPixelSize(buttonSize.borderRadius).toFloat())
            buttonSizeAttrs.recycle()
            requestLayout()
            field = buttonSize
        }

    /**
     * A property initializer writes the backing field without running the setter, so this stays 0
     * until the init block assigns buttonSize. It is declared before the init block, so its 0 does
     * not overwrite the value the setter stores.
     */
    private var fixedHeight = 0

    init {
        context.obtainStyledAttributes(attrs, StyleAttributes.TorleVia, defStyleAttr, 0).apply {
            // The attribute holds an ordinal into ButtonSize.values(). When it is absent, the
            // current size's ordinal is reassigned, which still runs the setter. An ordinal
            // outside the enum's range throws.
            getInt(StyleAttributes.TorleVia_torleViaSize, buttonSize.ordinal)
                .let { buttonSize = ButtonSize.values()[it] }
        }.recycle()
    }

    fun setStyle(@StyleRes buttonStyle: Int) {
        context.obtainStyledAttributes(buttonStyle, StyleAttributes.TorleVia).apply {
            getInt(StyleAttributes.TorleVia_torleViaSize, buttonSize.ordinal)
                .let { buttonSize = ButtonSize.values()[it] }
        }.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is EXACTLY fixedHeight whatever the parent asked, so layout_height has
        // no effect.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY)
        )
    }
}
