/*
 * Seek bar that first draws normally and then paints progress plus minValue as text above the
 * thumb. Text size, color, font and the thumb metrics are read from resources once in init. onDraw
 * uses these values to place the label over the thumb's center.
 */
package ru.telvoro.ui.component.business.loan.loanconfigview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.resource.ids.DimenIds
import app.resource.ids.FontIds
import app.resources8.ViennaColorIds

@Deprecated(message = "Используем дизайн-систему")
class UiTextThumbSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * Only shifts the displayed number; progress and max are unaffected.
     */
    var minValue: Int = 0

    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()
    private val thumbSize: Float
    private val thumbTextMargin: Float

    init {
        thumbSize = context.resources.getDimensionPixelSize(DimenIds.ui_thumb_seek_bar_thumb_size).toFloat()
        thumbTextMargin = context.resources.getDimension(DimenIds.ui_thumb_seek_bar_thumb_text_margin)
        textPaint.color = ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_primary)
        textPaint.textSize = context.resources.getDimensionPixelSize(DimenIds.ui_thumb_seek_bar_thumb_text_size)
            .toFloat()
        textPaint.typeface = ResourcesCompat.getFont(context, FontIds.roboto_medium)
        // With CENTER alignment the x passed to drawText is the text's center, so thumbX centers
        // the label.
        textPaint.textAlign = Paint.Align.CENTER
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val text = (progress + minValue).toString()
        val thumbX: Float
        val linePxLeft: Int
        val linePxRight: Int

        val lineLength: Int
        // get the padding of this seek bar, corrected by the thumb offset
        linePxLeft = paddingLeft - thumbOffset
        linePxRight = paddingRight - thumbOffset
        lineLength = width - linePxLeft - linePxRight // the track length

        // With f = progress / max, the (0.5 − f) term moves the label from thumbSize/2 right of
        // the track start at f = 0 to thumbSize/2 left of its end at f = 1; e.g. linePxLeft 20,
        // lineLength 460, progress 50 of 100 gives 250.
        thumbX = progress.toFloat() / max * lineLength + linePxLeft + (0.5f - progress.toFloat() / max) * thumbSize
        textPaint.getTextBounds(text, 0, text.length, textBounds) // get the bounds of the text
        // The baseline sits thumbTextMargin above the top padding, so the label needs enough top
        // padding to stay visible.
        canvas.drawText(text, thumbX, paddingTop - thumbTextMargin, textPaint) // draw text above the thumb
    }
}
