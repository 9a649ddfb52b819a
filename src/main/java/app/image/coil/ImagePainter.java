/*
 * Draws a coil Image through the painter API, stretching it to fill the draw area. intrinsicSize
 * reports the image's pixel size, with any non-positive dimension marked NaN. onDraw computes
 * per-axis scale factors, saves the canvas, scales it and hands the image the native canvas.
 */
package app.image.coil;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.bridge4.TaggedWrapper;
import app.info.Utils2;

import coil3.Image;

import drawing.CanvasUtils;

import drawscope.DrawContextState;

import graphics.paint.BasePainter;

public final class ImagePainter extends BasePainter {
    public final Image image;

    public ImagePainter(Image image) {
        this.image = image;
    }

    @Override
    public final long intrinsicSize() {
        Image image = this.image;
        int width = image.getWidth();
        // Non-positive widths become NaN rather than 0. Example: a 0x40 image reports NaN by 40.
        float widthValue = width > 0 ? width : Float.NaN;
        int height = image.getHeight();
        float heightValue = height > 0 ? height : Float.NaN;
        long packedSize = (((long) Float.floatToRawIntBits(widthValue)) << 32) | (Float.floatToRawIntBits(heightValue) & 4294967295L);
        return packedSize;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        Image image = this.image;
        int width = image.getWidth();
        float scaleX = 1.0f;
        // Scale is the high float of the scope's packed value divided by the image width. Example:
        // 200 over 100 gives 2. A non-positive width keeps the scale at 1 and avoids dividing by
        // zero.
        if (width > 0) {
            scaleX = Float.intBitsToFloat((int) (drawScope.b() >> 32)) / width;
        }
        int height = image.getHeight();
        float scaleY = 1.0f;
        if (height > 0) {
            scaleY = Float.intBitsToFloat((int) (drawScope.b() & 4294967295L)) / height;
        }
        DrawContextState drawContext = drawScope.p0();
        long newTimestamp = drawContext.getNewTimestamp();
        drawContext.getCanvas().save();
        // The finally block passes the context and the earlier timestamp to
        // Utils2.clearAndSetTime, even when scaling or drawing throws.
        try {
            ((TaggedWrapper) drawContext.primary).scale(scaleX, scaleY, 0L);
            image.b(CanvasUtils.getNativeCanvas(drawScope.p0().getCanvas()));
        } finally {
            Utils2.clearAndSetTime(drawContext, newTimestamp);
        }
    }
}
