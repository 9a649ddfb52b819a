/*
 * Draws one emoji as a replacement span. getSize scales the emoji's stored dimensions to the line
 * height of the current paint and reports the width. draw then paints any background colour over
 * that width and renders the emoji's two chars from the rasterizer's shared char array in the
 * rasterizer's typeface. draw relies on emojiWidth from an earlier getSize call, which text layout
 * makes when measuring; before that the width is -1.
 */
package app.emoji;

import app.animation.ComposedHandler;
import androidx.emoji2.text.flatbuffer.c_2;
import q9.LazyFactory;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {
    /**
     * Created lazily in draw and reused, so styles from other spans can be applied without
     * changing the caller's paint.
     */
    public TextPaint workPaint;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public final EmojiRasterizer rasterizer;
    public short emojiWidth = -1;
    public float scale = 1.0f;

    public EmojiSpan(EmojiRasterizer emojiRasterizer) {
        LazyFactory.checkNotNull(emojiRasterizer, "rasterizer cannot be null");
        this.rasterizer = emojiRasterizer;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaint2 = null;
        if (!(charSequence instanceof Spanned)) {
            if (paint instanceof TextPaint) {
                textPaint2 = (TextPaint) paint;
            }
        } else {
            CharacterStyle[] characterStyleArr = (CharacterStyle[]) ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class);
            // Styling is copied only when some span other than this one covers the range. This
            // span is itself a CharacterStyle, so a single match means there is nothing to apply.
            if (characterStyleArr.length != 0 && (characterStyleArr.length != 1 || characterStyleArr[0] != this)) {
                TextPaint textPaint3 = this.workPaint;
                if (textPaint3 == null) {
                    textPaint3 = new TextPaint();
                    this.workPaint = textPaint3;
                }
                textPaint3.set(paint);
                // Only draw-state styles are applied; metric-affecting spans are skipped
                for (CharacterStyle characterStyle : characterStyleArr) {
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(this.workPaint);
                    }
                }
                textPaint2 = this.workPaint;
            } else if (paint instanceof TextPaint) {
                textPaint2 = (TextPaint) paint;
            }
        }
        // A bgColor of 0 means no background. Otherwise the rectangle runs from x to x plus
        // emojiWidth and from the line's top to its bottom. The paint's colour and style are
        // restored afterwards because the paint may belong to the caller.
        if (textPaint2 != null && textPaint2.bgColor != 0) {
            float f2 = this.emojiWidth + f;
            int color = textPaint2.getColor();
            Paint.Style style = textPaint2.getStyle();
            textPaint2.setColor(textPaint2.bgColor);
            textPaint2.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, i3, f2, i5, textPaint2);
            textPaint2.setStyle(style);
            textPaint2.setColor(color);
        }
        AccountTransfersViewModel.get();
        float f3 = i4;
        Paint drawPaint = textPaint2;
        if (textPaint2 == null) {
            drawPaint = paint;
        }
        EmojiRasterizer emojiRasterizer = this.rasterizer;
        ComposedHandler composedHandler = emojiRasterizer.handler;
        Typeface typeface2 = (Typeface) composedHandler.third;
        // The typeface is saved and restored so the same paint keeps drawing the surrounding text
        // in its own font.
        Typeface typeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface2);
        // Each emoji occupies two chars in the shared array, so index 3 draws chars 6 and 7, at
        // the baseline y passed in.
        canvas.drawText((char[]) composedHandler.fourth, emojiRasterizer.index * 2, 2, f, f3, drawPaint);
        drawPaint.setTypeface(typeface);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // Line height is descent minus ascent. With ascent -20 and descent 5 it is 25; if the
        // short read below were 50, the scale would be 0.5, and a stored width of 60 would report
        // 30 pixels.
        float abs = Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent) * 1.0f;
        EmojiRasterizer emojiRasterizer = this.rasterizer;
        c_2 metadata = emojiRasterizer.getMetadata();
        int a = metadata.a(14);
        // An absent table field gives offset 0, so the value falls back to 0.
        int s = a != 0 ? ((ByteBuffer) metadata.d).getShort(a + metadata.a) : (short) 0;
        this.scale = abs / s;
        c_2 metadata2 = emojiRasterizer.getMetadata();
        int a2 = metadata2.a(14);
        if (a2 != 0) {
            ((ByteBuffer) metadata2.d).getShort(a2 + metadata2.a);
        }
        c_2 metadata3 = emojiRasterizer.getMetadata();
        int a3 = metadata3.a(12);
        this.emojiWidth = (short) ((a3 != 0 ? ((ByteBuffer) metadata3.d).getShort(a3 + metadata3.a) : (short) 0) * this.scale);
        // Only ascent, descent, top and bottom are copied, so the line keeps the font's own height
        // rather than growing to fit the emoji.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return this.emojiWidth;
    }
}
