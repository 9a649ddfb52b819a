/*
 * Draws a drag shadow by running a supplied drawing function against the platform shadow canvas,
 * and reports the shadow's size and touch point. The size is one long that packs two float bit
 * patterns: the high 32 bits are read as x and the low 32 bits as y. onDrawShadow points a new
 * LayerScope's drawing parameters at a wrapper around the shadow canvas. It runs the block between
 * begin and end, then puts the earlier parameters back. onProvideShadowMetrics divides each half
 * of the size by the density, rounds it, and centres the touch point.
 */
package app.compose.draganddrop;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import androidx.compose.ui.unit.Density;

import app.compose.canvas.CanvasUtils;
import app.compose.canvas.WrappedCanvas;
import app.graphics.DrawingParameters;
import app.graphics.LayerScope;
import app.swipe.math.DensityProvider;
import app.swipe.math.Direction;

import kotlin.jvm.functions.Function1;

public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    public final DensityProvider densityScope;
    public final Function1 drawBlock;
    public final long shadowSize;

    public ComposeDragShadowBuilder(DensityProvider densityScope, long shadowSize, Function1 drawBlock) {
        this.densityScope = densityScope;
        this.shadowSize = shadowSize;
        this.drawBlock = drawBlock;
    }

    // Draws into the shadow canvas with temporarily swapped draw parameters, then restores them.
    @Override
    public final void onDrawShadow(Canvas shadowCanvas) {
        LayerScope layerScope = new LayerScope();
        long size = this.shadowSize;
        Direction layoutDirection = Direction.Ltr;
        Canvas emptyCanvas = CanvasUtils.emptyCanvas;
        WrappedCanvas wrappedCanvas = new WrappedCanvas();
        wrappedCanvas.canvas = shadowCanvas;
        DrawingParameters drawParams = layerScope.params;
        // The earlier density, direction, canvas and size are saved first so they can be written
        // back after the block has drawn.
        Density previousDensity = drawParams.density;
        Direction previousLayoutDirection = drawParams.layoutDirection;
        androidx.compose.ui.graphics.Canvas previousCanvas = drawParams.canvas;
        long previousSize = drawParams.size;
        drawParams.density = this.densityScope;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = wrappedCanvas;
        drawParams.size = size;
        wrappedCanvas.begin();
        // The block receives the scope and draws through the parameters swapped in above, so it
        // sees the shadow canvas, this density and left-to-right layout.
        this.drawBlock.invoke(layerScope);
        wrappedCanvas.end();
        drawParams.density = previousDensity;
        drawParams.layoutDirection = previousLayoutDirection;
        drawParams.canvas = previousCanvas;
        drawParams.size = previousSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        long size = this.shadowSize;
        // Example: if the size packs 300f and 150f and the density is 2, the shadow is 150 by 75
        // and the touch point is 75, 37, because the integer halving rounds down.
        float intBitsToFloat = Float.intBitsToFloat((int) (size >> 32));
        DensityProvider density = this.densityScope;
        outShadowSize.set(density.roundToInt(intBitsToFloat / density.getDensity()), density.roundToInt(Float.intBitsToFloat((int) (size & 4294967295L)) / density.getDensity()));
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
    }
}
