/*
 * Base of the vector drawing tree: subclasses supply draw, and invalidate passes the node itself
 * to whatever listener setChangeListener stored.
 */
package app.graphics.vector;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.brokerage.BlockLambda;

import kotlin.jvm.functions.Function1;

public abstract class VectorNode {
    public Function1 invalidateFunction;

    public abstract void draw(DrawScope drawScope);

    public Function1 getInvalidateFunction() {
        return this.invalidateFunction;
    }

    /**
     * Does nothing while no listener is set.
     */
    public final void invalidate() {
        Function1 invalidateFunction = getInvalidateFunction();
        if (invalidateFunction != null) {
            invalidateFunction.invoke(this);
        }
    }

    public void setChangeListener(BlockLambda onInvalidate) {
        this.invalidateFunction = onInvalidate;
    }
}
