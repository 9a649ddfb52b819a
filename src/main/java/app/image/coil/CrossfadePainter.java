/*
 * Cross-fades from a start painter to a target painter over durationMillis, drawing both on each
 * frame with alpha values taken from elapsed time. onDraw starts the clock on its first call,
 * computes the progress fraction, and draws each layer through drawLayer, which centres a scaled
 * size inside the canvas. When the fade completes, the start painter is dropped and later frames
 * draw only the target. The alpha and color filter supplied from outside are stored here and
 * applied to both layers.
 */
package app.image.coil;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.d0_2;

import app.bridge4.TaggedWrapper;

import drawing.ColorFilterHandle;

import geometry.OffsetUtils;

import graphics.paint.BasePainter;

import kotlin.ranges.RangesKt;
import kotlin.time.Duration;
import kotlin.time.TimeMark;
import kotlin.time.TimeSource;

public final class CrossfadePainter extends BasePainter {
    /**
     * Outer alpha from applyAlpha. It scales the target's fade-in alpha and is the start layer's
     * base alpha.
     */
    public float alpha2;
    public ColorFilterHandle colorFilter2;
    public final ContentScale contentScale;
    public final long durationMillis;
    public boolean finished;
    /**
     * Compose state that is read and written during draw. Bumping it on each unfinished frame
     * invalidates drawing, so another frame follows.
     */
    public final MutableIntState frameCounter;
    public final boolean reverse;
    public BasePainter start;
    /**
     * Null until the first onDraw, so the fade is timed from the first frame drawn rather than
     * from construction.
     */
    public TimeMark startTime;
    public final TimeSource timeSource;
    public final BasePainter target;

    public CrossfadePainter(BasePainter startPainter, BasePainter targetPainter, ContentScale contentScale, long durationMillis, boolean reverse) {
        super();
        this.target = targetPainter;
        this.contentScale = contentScale;
        this.durationMillis = durationMillis;
        this.timeSource = TimeSource.Monotonic.INSTANCE;
        this.reverse = reverse;
        this.frameCounter = k_2.l(0);
        this.alpha2 = 1.0f;
        this.start = startPainter;
    }

    public final void drawLayer(DrawScope drawScope, BasePainter painter, float alpha) {
        // Skips absent painters and invisible layers. This is what stops the start layer from
        // drawing once the fade has nulled it.
        if (painter == null || alpha <= 0.0f) {
            return;
        }
        long canvasSize = drawScope.b();
        long painterSize = painter.intrinsicSize();
        long drawSize;
        // 9205357640488583168L packs two NaN floats, i.e. an unspecified size
        if (painterSize == 9205357640488583168L || OffsetUtils.isEmpty(painterSize) || canvasSize == 9205357640488583168L || OffsetUtils.isEmpty(canvasSize)) {
            drawSize = canvasSize;
        } else {
            // With both sizes known, the draw size comes from the painter size combined with the
            // contentScale result. Otherwise the whole canvas size is used.
            drawSize = d0_2.j(painterSize, this.contentScale.a(painterSize, canvasSize));
        }
        // Without a usable canvas size there is nothing to centre against, so the painter draws at
        // the origin.
        if (canvasSize == 9205357640488583168L || OffsetUtils.isEmpty(canvasSize)) {
            painter.draw(drawScope, drawSize, alpha, this.colorFilter2);
            return;
        }
        float divisor = 2;
        // Centring offset is half the leftover space on each axis. Example: a 200x100 canvas and a
        // 100x100 draw size give offsets 50 and 0.
        float offsetX = (Float.intBitsToFloat((int) (canvasSize >> 32)) - Float.intBitsToFloat((int) (drawSize >> 32))) / divisor;
        float offsetY = (Float.intBitsToFloat((int) (canvasSize & 4294967295L)) - Float.intBitsToFloat((int) (drawSize & 4294967295L))) / divisor;
        ((TaggedWrapper) drawScope.p0().primary).drawRectangle(offsetX, offsetY, offsetX, offsetY);
        // The offsets are passed before drawing and their negations are passed in finally, so the
        // second call runs even if draw throws.
        try {
            painter.draw(drawScope, drawSize, alpha, this.colorFilter2);
        } finally {
            ((TaggedWrapper) drawScope.p0().primary).drawRectangle(-offsetX, -offsetY, -offsetX, -offsetY);
        }
    }

    @Override
    public final long intrinsicSize() {
        BasePainter startPainter = this.start;
        // A missing painter counts as the raw-bits-zero size, which is 0 by 0.
        long startSize = startPainter != null ? startPainter.intrinsicSize() : 0L;
        BasePainter targetPainter = this.target;
        long targetSize = targetPainter != null ? targetPainter.intrinsicSize() : 0L;
        // Per-axis maximum of the two sizes. Example: 100x50 and 80x120 give 100x120. If either
        // size is the sentinel, the sentinel is returned.
        if (startSize != 9205357640488583168L && targetSize != 9205357640488583168L) {
            float width = Math.max(Float.intBitsToFloat((int) (startSize >> 32)), Float.intBitsToFloat((int) (targetSize >> 32)));
            float height = Math.max(Float.intBitsToFloat((int) (startSize & 4294967295L)), Float.intBitsToFloat((int) (targetSize & 4294967295L)));
            return (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        }
        return 9205357640488583168L;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        boolean isFinished = this.finished;
        BasePainter targetPainter = this.target;
        if (isFinished) {
            drawLayer(drawScope, targetPainter, this.alpha2);
            return;
        }
        TimeMark timeMark = this.startTime;
        if (timeMark == null) {
            timeMark = this.timeSource.markNow();
            this.startTime = timeMark;
        }
        // Progress is elapsed milliseconds over the duration in milliseconds, then clamped to
        // 0..1. Example: 150 of 300 gives 0.5. With alpha2 at 1, the target draws at 0.5.
        float inWholeMilliseconds = (float) Duration.getInWholeMilliseconds_impl(timeMark.elapsedNow_UwyO8pc()) / Duration.getInWholeMilliseconds_impl(this.durationMillis);
        float coerceIn = RangesKt.coerceIn(inWholeMilliseconds, 0.0f, 1.0f);
        float startAlpha = this.alpha2;
        float endAlpha = coerceIn * startAlpha;
        // Only in reverse does the start fade out (1 minus 0.5 leaves 0.5). Otherwise it stays at
        // the full outer alpha under the target.
        if (this.reverse) {
            startAlpha = startAlpha - endAlpha;
        }
        // Uses the unclamped fraction, so any value at or past 1 marks the fade complete.
        this.finished = (inWholeMilliseconds >= 1.0f ? 1 : (inWholeMilliseconds == 1.0f ? 0 : -1)) >= 0;
        drawLayer(drawScope, this.start, startAlpha);
        drawLayer(drawScope, targetPainter, endAlpha);
        // Once finished, the start painter is released and onDraw takes the early path that draws
        // only the target.
        if (this.finished) {
            this.start = null;
        } else {
            MutableIntState mutableIntState = this.frameCounter;
            ((MutableIntState) mutableIntState).setIntValue(((MutableIntState) mutableIntState).getIntValue() + 1);
        }
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        // Returning true tells the base painter that this class applies the alpha itself, in
        // onDraw.
        this.alpha2 = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterHandle colorFilterHandle) {
        this.colorFilter2 = colorFilterHandle;
        return true;
    }
}
