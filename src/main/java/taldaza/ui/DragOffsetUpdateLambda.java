/*
 * Applies one transform-gesture step to a zoomable view's shared state. It multiplies scale.b() by
 * the zoom factor, clamps the product to [minScale, maxScale] and passes it to scale.u. The pan
 * components are added to offsetX.b() and offsetY.b() and clamped to bounds derived from the
 * container size, and the edge flags are then set from whether the x offset equals a bound. The
 * caller owns every state object and reads the results from them.
 */
package taldaza.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import app.swipe.math.UnsignedInt;

import geometry.OffsetMath;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class DragOffsetUpdateLambda implements Function3 {
    public final float minScale;

    public final float maxScale;

    public final MutableFloatState scale;

    public final MutableState containerSize;

    public final MutableFloatState offsetX;

    public final MutableFloatState offsetY;

    public final MutableState isAtLeftEdge;

    public final MutableState isAtRightEdge;

    public DragOffsetUpdateLambda(float minScale, float maxScale, MutableFloatState scale, MutableState containerSize, MutableFloatState offsetX, MutableFloatState offsetY, MutableState isAtLeftEdge, MutableState isAtRightEdge) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.scale = scale;
        this.containerSize = containerSize;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.isAtLeftEdge = isAtLeftEdge;
        this.isAtRightEdge = isAtRightEdge;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is not used. The second packs the pan as two float bit patterns, x in
        // the high half and y in the low half, and the third is the zoom factor.
        OffsetMath offsetMath = (OffsetMath) obj2;
        float zoom = ((Number) obj3).floatValue();
        MutableFloatState mutableFloatState = this.scale;
        // With b() at 2, zoom 1.5 and maxScale 2.5, the product 3 is clamped to 2.5; coerceIn
        // throws IllegalArgumentException if minScale exceeds maxScale.
        mutableFloatState.u(RangesKt.coerceIn(mutableFloatState.b() * zoom, this.minScale, this.maxScale));
        // Width is packed into the high 32 bits, height into the low 32 bits
        float width = (int) (((UnsignedInt) this.containerSize.getValue()).packedValue >> 32);
        float currentScale = mutableFloatState.b();
        // Half the overflow of the scaled width: scale 2 on a 1000 px width allows offsets from
        // -500 to 500, and scale 1 allows none. Below 1 the bounds invert, and the clamp then
        // always yields minOffsetX; for example, scale 0.5 gives 250.
        float maxOffsetX = (currentScale - 1) * width / 2;
        float minOffsetX = -maxOffsetX;
        float offsetXValue = this.offsetX.b();
        this.offsetX.u(Math.max(minOffsetX, Math.min(maxOffsetX, Float.intBitsToFloat((int) (offsetMath.packedValue >> 32)) + offsetXValue)));
        float height = (int) (((UnsignedInt) this.containerSize.getValue()).packedValue & 4294967295L);
        float maxOffsetY = (mutableFloatState.b() - 1) * height / 2;
        float offsetYValue = this.offsetY.b();
        // Same clamp on the low 32 bits, using the height and a fresh b() for the scale.
        this.offsetY.u(Math.max(-maxOffsetY, Math.min(maxOffsetY, Float.intBitsToFloat((int) (offsetMath.packedValue & 4294967295L)) + offsetYValue)));
        // Exact float comparison against the bounds. At scale 1 both bounds are zero, and -0.0f
        // equals 0.0f here, so the two flags get the same value.
        this.isAtLeftEdge.setValue(Boolean.valueOf(this.offsetX.b() == minOffsetX));
        this.isAtRightEdge.setValue(Boolean.valueOf(this.offsetX.b() == maxOffsetX));
        return Unit.INSTANCE;
    }
}
