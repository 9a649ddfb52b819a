package ui.text.spans

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.text.font.TypefaceResult
import app.brinenor.DispatchHolder
import app.text2.TypefaceOrFeatureSpan
import app.ui.compose11.SpanStyleModel
import font.FontWeightValue
import font.LoadedTypefaceResult
import textrender.TextRenderer

/**
 * Resolves the typeface for the font attributes of a span style and sets it as a span
 * over the given range of [text].
 */
internal class TypefaceSpanApplier(
    val text: Spannable,
    val holder: androidx.sqlite.db.framework.b,
) : (SpanStyleModel, Int, Int) -> Unit {

    override fun invoke(styleModel: SpanStyleModel, start: Int, end: Int) {
        val fontFamily = styleModel.fontFamily
        // Unset attributes fall back to normal weight, style value 0 and synthesis value 65535.
        val fontWeight = styleModel.fontWeight ?: FontWeightValue.Normal
        val fontStyle = styleModel.fontStyle?.value ?: 0
        val fontSynthesis = styleModel.fontSynthesis?.value ?: 65535

        val renderer = holder.p as TextRenderer
        val resolved: TypefaceResult = renderer.fontResolver.invoke(fontFamily, fontWeight, fontStyle, fontSynthesis)
        // A loaded result already carries the typeface. Only other results are added to the
        // renderer's cache.
        val typeface: Typeface = if (resolved is LoadedTypefaceResult) {
            resolved.value as Typeface
        } else {
            // Link the result in front of the renderer's previously resolved results
            val newCache = DispatchHolder(resolved, renderer.typefaceCache)
            renderer.typefaceCache = newCache
            newCache.getTypeface()
        }

        // Exclusive on both ends, so text later inserted at start or end does not take this
        // typeface.
        text.setSpan(TypefaceOrFeatureSpan(typeface, 1), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
