package app.carddesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.StyleRes
import app.color.FontLoader
import styles.StyleableResources
import java.util.Locale
import app.resources8.StyleAttributes

/**
 * Draws up to two upper-cased initials. Text size comes from the ViennaTextView style and the font
 * from TextAppearance.
 */
class InitialsDrawable(
    context: Context,
    @StyleRes styleRef: Int,
    internal var color: Int,
    val initials: String?
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val textHeight: Int
    private val textWidth: Int

    init {
        val viennaAttributes = context.obtainStyledAttributes(styleRef, StyleAttributes.ViennaTextView)
        var textSize = viennaAttributes
            .getDimensionPixelSize(StyleAttributes.ViennaTextView_android_textSize, 0)
        paint.textAlign = Paint.Align.CENTER

        context.obtainStyledAttributes(styleRef, StyleableResources.TextAppearance).let {
            // A missing fontFamily reads as -1, so no font is loaded and Typeface.DEFAULT is used.
            val font = it.getResourceId(StyleableResources.TextAppearance_android_fontFamily, -1)
                .takeIf { id -> id != -1 }
                ?.let { id -> FontLoader.load(context, id) }

            paint.typeface = font ?: Typeface.DEFAULT
            it.recycle()
        }

        paint.textSize = textSize.toFloat()

        // Measures the raw string, before upper-casing and trimming to two characters. Null
        // initials measure as an empty string, giving width 0.
        textWidth = paint.measureText(initials ?: "", 0, initials?.length ?: 0).toInt()
        // With a null argument this returns only the recommended line spacing, which serves as the
        // intrinsic height.
        textHeight = paint.getFontMetricsInt(null)
        viennaAttributes.recycle()
    }


    override fun draw(canvas: Canvas) {
        val initials = initials?.uppercase(Locale.getDefault())?.take(2)
        val xPos = canvas.height / 2f
        // Ascent is negative, so subtracting half of descent + ascent centres the glyphs: with
        // ascent -30 and descent 8 the baseline moves 11px below centre.
        val yPos = (canvas.height / 2).toFloat() - (paint.descent() + paint.ascent()) / 2

        paint.color = color

        canvas.drawText(initials.toString(), xPos, yPos, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return paint.alpha
    }

    override fun getIntrinsicWidth(): Int = textWidth

    override fun getIntrinsicHeight(): Int = textHeight
}
