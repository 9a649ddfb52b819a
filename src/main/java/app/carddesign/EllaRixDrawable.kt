/*
 * Draws a card-brand badge in three layers: an optional border stroke, a filled rounded
 * background, and the brand icon stretched over the bounds. The colours, brand, icon tint and
 * height all come from a style resource read in applyStyle, which runs once at construction and
 * again on each later call. The intrinsic size is derived from the chosen HeightSize: the height
 * comes from its dimension and the width is 1.5 times that.
 */
package app.carddesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.StyleRes
import app.squircle.CardBrand
import app.squircle.HeightSize
import app.squircle.TextColor
import app.resources8.StyleAttributes
import app.resources8.ViennaColorIds
import app.resources8.ViennaDimenIds
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import androidx.core.content.ContextCompat
import kotlin.math.floor
import kotlin.math.roundToInt

class EllaRixDrawable(
    private val context: Context,
    @StyleRes private var styleRes: Int,
) : Drawable() {

    /**
     * A fixed 100 dp converted to pixels, the same for every size and style.
     */
    private val cornerRadius = 100 * context.resources.displayMetrics.density
    private val borderColor = ContextCompat.getColor(context, ViennaColorIds.vienna_background_primary)
    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // This placeholder is always overwritten by applyStyle from init before any draw.
        strokeWidth = -1f
    }
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var borderWidth = 0f

    private var size = HeightSize.L
    var height = 0
    var width = 0
    var logoType = CardBrand.MASTERCARD
    var logoColor = TextColor.BASE

    fun setSize(size: HeightSize) {
        this.size = size
        // Example: a 27 px height gives width 40.5, which roundToInt makes 41.
        height = context.resources.getDimensionPixelSize(size.height)
        width = (height * 1.5f).roundToInt()
    }

    fun applyStyle(@StyleRes styleRes: Int) {
        this.styleRes = styleRes

        with(borderPaint) {
            // Only these two styles get a border. Every other style gets a zero-width stroke with
            // colour 0, which is fully transparent.
            if (
                styleRes != ViennaStyles.ViennaEllaRixWildsand &&
                styleRes != ViennaStyles.ViennaEllaRixPrimary
            ) {
                borderWidth = 0f
                strokeWidth = borderWidth
                color = 0
            } else {
                val borderSize = context.resources.getDimension(ViennaDimenIds.vienna_border_width_s)
                strokeWidth = borderSize
                borderWidth = borderSize
                color = borderColor
            }
        }

        // Each attribute defaults to the current value, so a style that omits an attribute keeps
        // the previous brand, tint or size. The background alone defaults to 0, which is
        // transparent.
        context.obtainStyledAttributes(styleRes, StyleAttributes.ViennaEllaRix).run {
            val color = getInt(StyleAttributes.ViennaEllaRix_ellaRixBackgroundColor, 0)
            backgroundPaint.color = color

            // The stored integer is used as an ordinal. A value outside the enum's range makes
            // values() indexing throw ArrayIndexOutOfBoundsException.
            val type = CardBrand.values()[getInt(
                StyleAttributes.ViennaEllaRix_ellaRixType,
                logoType.ordinal,
            )]
            logoType = type

            val colorType = TextColor.values()[getInt(
                StyleAttributes.ViennaEllaRix_ellaRixColor,
                logoColor.ordinal,
            )]
            logoColor = colorType

            val size = HeightSize.values()[getInt(
                StyleAttributes.ViennaEllaRix_ellaRixSize,
                this@EllaRixDrawable.size.ordinal,
            )]
            // Going through setSize refreshes height and width, so the intrinsic size changes with
            // the style.
            setSize(size)
            // The TypedArray must be recycled after reading, and nothing from it is used
            // afterwards.
            recycle()
        }
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val left = bounds.left.toFloat()
        val top = bounds.top.toFloat()
        val right = bounds.right.toFloat()
        val bottom = bounds.bottom.toFloat()
        with(canvas) {
            // The stroke is centred on the outer rect, so growing that rect by half the border
            // width puts the stroke's inner edge near the bounds edge. For example, a 3 px border
            // gives insets of 1.
            val insets = floor(borderWidth / 2f)
            val outerBounds = RectF(
                /* left = */ left - insets,
                /* top = */ top - insets,
                /* right = */ right + insets,
                /* bottom = */ bottom + insets,
            )
            val bgBounds = RectF(bounds)
            drawRoundRect(
                /* rect = */ outerBounds,
                /* rx = */ cornerRadius,
                /* ry = */ cornerRadius,
                /* paint = */ borderPaint,
            )
            // The background is drawn after the border, so it covers whatever part of the stroke
            // falls inside the bounds.
            drawRoundRect(
                /* rect = */ bgBounds,
                /* rx = */ cornerRadius,
                /* ry = */ cornerRadius,
                /* paint = */ backgroundPaint,
            )
            val iconRes = when (logoType) {
                CardBrand.VISA -> ViennaIconIds.vienna_icon_visa
                CardBrand.MIR -> ViennaIconIds.vienna_icon_mir
                CardBrand.MASTERCARD -> ViennaIconIds.vienna_icon_mastercard
            }
            ContextCompat.getDrawable(context, iconRes)?.apply {
                // BASE colour and Mastercard icons keep their own colours. Otherwise SRC_IN paints
                // the tint wherever the icon has alpha, keeping its shape.
                if (logoColor != TextColor.BASE && logoType != CardBrand.MASTERCARD) {
                    colorFilter = PorterDuffColorFilter(
                        /* color = */ ContextCompat.getColor(context, logoColor.color),
                        /* mode = */ PorterDuff.Mode.SRC_IN,
                    )
                }
                // The icon is given the badge's full bounds, so its aspect ratio follows the
                // badge.
                setBounds(this@EllaRixDrawable.bounds)
                draw(canvas)
            }
        }
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.OPAQUE

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    override fun onBoundsChange(bounds: Rect) {
        this.setBounds(bounds)
    }

    /**
     * Placed after every property initialiser, because Kotlin runs them in declaration order and
     * applyStyle needs the paints, logoType and size already set.
     */
    init {
        applyStyle(styleRes)
    }
}
