/*
 * A Lottie animation view that paints a squircle drawable behind its animation and always measures
 * itself as a fixed square. The square's side comes from a CornerBadgeSize value mapped to a
 * dimension resource. Assigning squircleSizeType pushes that size into the drawable, the padding
 * and the measured size together. Styled attributes supply the background color, the size type and
 * a color tint that is applied to all Lottie layers. They are read once in init and again on each
 * setStyle call.
 */
package ru.telvoro.alrazo.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import app.carddesign.AstroidDrawable
import com.airbnb.lottie.model.KeyPath
import app.resources8.StyleAttributes
import app.resources8.ViennaStyles
import app.squircle.CornerBadgeSize

/**
 * A View that draws its background as a "squircle" or a rectangular figure with
 * rounded corners.
 */
class LottieSquircleView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = 0,
) : LottieAnimationView(context, attrs, defStyleAttr) {

    // The paint is created here with no color; applyAttributes sets its color afterwards.
    private val squircleDrawable = AstroidDrawable(context).apply {
        pathPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    // The initializer does not run the setter, so M reaches the drawable only when applyAttributes
    // assigns this property during init.
    var squircleSizeType: CornerBadgeSize = CornerBadgeSize.M
        set(newSquircleSizeType) {
            @DimenRes val sizeResId = newSquircleSizeType.size
            setSquircleSize(resources.getDimensionPixelSize(sizeResId))
            requestLayout()
            field = newSquircleSizeType
        }

    // This must stay declared above the init block, because init runs the squircleSizeType setter,
    // and a later initializer here would overwrite the size that setter wrote.
    private var squircleSize = resources.getDimensionPixelSize(squircleSizeType.size)

    init {
        background = squircleDrawable
        @StyleRes val defStyleRes = ViennaStyles.ViennaSquircleSeattlePrimary
        @StyleableRes val styleAttrs = StyleAttributes.ViennaSquircle

        context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes).apply {
            applyAttributes(this)
            recycle()
        }
    }

    // For example, a size of 48 gives a halfSize of 24 and padding of 12 on every side, which
    // leaves a 24 by 24 area for the animation.
    private fun setSquircleSize(newSquircleSize: Int) {
        val halfSize = newSquircleSize / 2
        squircleDrawable.apply {
            this.halfSize = halfSize
            size = newSquircleSize
        }
        val halfPadding = halfSize / 2
        setPadding(halfPadding, halfPadding, halfPadding, halfPadding)
        squircleSize = newSquircleSize
    }

    // A missing color attribute becomes 0, which is fully transparent. A missing size attribute
    // keeps the current ordinal. The size attribute is used as an index into
    // CornerBadgeSize.values(), so it must fall within that array.
    fun applyAttributes(attrs: TypedArray) {
        squircleDrawable.pathPaint?.color = attrs.getColor(
            StyleAttributes.ViennaSquircle_squircleBackgroundColor,
            DEFAULT_VALUE
        )
        val squirclePivotValues = CornerBadgeSize.values()
        squircleSizeType = squirclePivotValues[attrs.getInt(StyleAttributes.ViennaSquircle_squircleSize, squircleSizeType.ordinal)]
        
        val iconTint = attrs.getColor(StyleAttributes.ViennaSquircle_squircleIconTint, DEFAULT_VALUE)
        // The "**" key path matches every layer. The tint is captured at the time of this call and
        // drawn with SRC_ATOP, so it recolors only the pixels that are already drawn.
        addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
            PorterDuffColorFilter(iconTint, PorterDuff.Mode.SRC_ATOP)
        }
    }

    // The parent's specs are ignored, and both dimensions are forced to exactly squircleSize.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val exactSpec = MeasureSpec.EXACTLY
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(squircleSize, exactSpec),
            MeasureSpec.makeMeasureSpec(squircleSize, exactSpec)
        )
    }

    // Only the given style resource is read here, with no XML attributes or theme default style. A
    // size change already requests layout through the squircleSizeType setter, so this call adds
    // only a redraw.
    fun setStyle(@StyleRes styleResId: Int) {
        @StyleableRes val styleAttrs = StyleAttributes.ViennaSquircle
        context.obtainStyledAttributes(styleResId, styleAttrs).apply {
            applyAttributes(this)
            recycle()
        }
        invalidate()
    }

    companion object {
        /**
         * A [DEFAULT_VALUE] is used as the default value in case of [TypedArray.getColor].
         */
        private const val DEFAULT_VALUE = 0
    }
}
