/*
 * Extends TextAppearanceSpan so that the fontFamily of the same appearance style is loaded through
 * FontLoader once, at construction. The font is applied to the paint after the superclass
 * settings, for both drawing and measuring. Bold or italic wanted by the paint's previous typeface
 * but missing from the loaded font is synthesized.
 */
package ru.telvoro.ui.span

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TextAppearanceSpan
import app.color.FontLoader
import androidx.appcompat.R.styleable as StyleableResources

/**
 * Класс-обёртка на [TextAppearanceSpan], обеспечивающий применение кастомных шрифтов.
 */
@Deprecated(message = "Используем дизайн-систему")
class UiStyledSpan(context: Context, appearanceResId: Int) : TextAppearanceSpan(context, appearanceResId) {
    /**
     * Null when the style has no fontFamily; the span then acts as a plain TextAppearanceSpan.
     */
    private val typeface: Typeface?

    init {
        val fontFamilyIndex = StyleableResources.TextAppearance_android_fontFamily
        // The TypedArray must be recycled once read, which happens right after the font is loaded.
        val attributes = context.obtainStyledAttributes(appearanceResId, StyleableResources.TextAppearance)
        typeface = if (attributes.hasValue(fontFamilyIndex)) {
            FontLoader.loadFont(context, attributes.getResourceId(fontFamilyIndex, 0))
        } else {
            null
        }
        attributes.recycle()
    }

    private fun applyTypeface(ds: TextPaint) {
        typeface?.let { typeFace ->
            val oldStyle = ds.typeface?.style ?: 0

            // Style bits the old paint typeface had and the new one lacks. Example: old
            // BOLD_ITALIC, new BOLD leaves only ITALIC, so only the skew is applied.
            val fake = oldStyle and typeFace.style.inv()
            if (fake and Typeface.BOLD != 0) {
                ds.isFakeBoldText = true
            }

            if (fake and Typeface.ITALIC != 0) {
                ds.textSkewX = -0.25f
            }

            ds.typeface = typeFace
        }
    }

    /**
     * Draw and measure get the same font, so measured widths match what is drawn.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        applyTypeface(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        super.updateMeasureState(paint)
        applyTypeface(paint)
    }
}
