/*
 * Deferred drawing action that paints a rounded shape on a canvas, with every corner radius set to
 * half the width of the packed size value it was given. When BundleFactory.isRect accepts the
 * shape, a single drawRoundRect call draws it starting at $startX, centred vertically on $top and
 * stretched horizontally by $count. Otherwise the same shape is turned into a path and drawn at
 * that origin inside a save/restore pair. It returns Unit so it can be passed anywhere a Kotlin
 * no-argument function is expected.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.d_2;

import app.bundle.BundleFactory;

import geometry.OffsetUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import shapes.LazyFactory;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class PathDrawAction implements Function0<Unit> {
    public final Canvas $canvas;
    public final int $count;
    public final Paint $paint;
    public final int $startX;
    public final float $top;
    /**
     * Packed size value; its width sets the corner radius, and it also feeds the base rectangle.
     */
    public final long $viewportDrawingResult;

    public PathDrawAction(MarginDrawingSpan $id2, long $viewportDrawingResult2, int $count2, Canvas $canvas2, Paint $paint2, int $startX2, float $top2) {
        this.$viewportDrawingResult = $viewportDrawingResult2;
        this.$count = $count2;
        this.$canvas = $canvas2;
        this.$paint = $paint2;
        this.$startX = $startX2;
        this.$top = $top2;
    }

    @Override
    public Unit invoke() {
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        // Base rectangle starts at the origin, so the shape is built in local coordinates and only
        // later moved to $startX and $top.
        long from1 = LazyFactory.fromRange(0L, this.$viewportDrawingResult);
        // Half the width; for example, width 40 gives radius 20.
        float minDimension = OffsetUtils.getWidth(this.$viewportDrawingResult) / 2.0f;
        // the same radius packed into both halves of a long
        long cornerRadius = (long) Float.floatToRawIntBits(minDimension) << 32 | Float.floatToRawIntBits(minDimension) & 0xffffffffL;
        i3.d_2 drawRoundedRect = BundleFactory.createRoundRect(from1, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
        new d_2(drawRoundedRect);
        if (BundleFactory.isRect(drawRoundedRect)) {
            // Decodes the float in the high 32 bits of e, mirroring how cornerRadius was packed,
            // and uses it for both the x and y radii.
            float radius = Float.intBitsToFloat((int) (drawRoundedRect.e >> 32));
            Canvas canvas = this.$canvas;
            float f = (float) this.$startX;
            // The vertical bounds are $top minus and plus half of a(), which centres the shape on
            // $top; the right edge is $startX plus b() times $count.
            canvas.drawRoundRect(f, this.$top - (drawRoundedRect.a() / 2.0f), (drawRoundedRect.b() * ((float) this.$count)) + f, this.$top + (drawRoundedRect.a() / 2.0f), radius, radius, this.$paint);
        } else {
            // Shapes the fast branch does not accept fall back to a path built from the same
            // rounded rectangle.
            Path path1 = AndroidPath_androidKt.Path();
            Path.g(path1, drawRoundedRect);
            // save and restore keep the translation from affecting later drawing on the same
            // canvas.
            this.$canvas.save();
            // Moves the origin to the same top-left corner used by the drawRoundRect branch.
            this.$canvas.translate((float) this.$startX, this.$top - (drawRoundedRect.a() / 2.0f));
            this.$canvas.drawPath(path1.a, this.$paint);
            this.$canvas.restore();
        }
        return Unit.INSTANCE;
    }
}
