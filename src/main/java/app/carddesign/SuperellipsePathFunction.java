/*
 * Function1 callback that takes an integer x and appends a line to the shared Path, tracing one
 * half of the curve x^4 + y^4 = radius. The index picks the upper or lower half.
 */
package app.carddesign;

import android.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuperellipsePathFunction implements Function1 {
    public final int index;
    public final Path path;
    public final double radius;

    public SuperellipsePathFunction(Path path, AstroidDrawable drawable, double radius, int index) {
        this.index = index;
        this.path = path;
        this.radius = radius;
    }

    // Index 0 draws the point y = (radius - x^4)^(1/4), any other index its mirror below the x axis
    @Override
    public final Object invoke(Object i) {
        switch (this.index) {
            case 0:
                int intValue = (Integer) i;
                // With radius 16, x = 1 gives y = 15^0.25 ≈ 1.97 and x = 2 gives 0, so x belongs
                // within radius^(1/4). Past that the difference is negative and Math.pow returns
                // NaN.
                double abs = Math.abs(Math.pow(intValue, 4.0));
                this.path.lineTo(intValue, (float) Math.pow(this.radius - abs, 0.25));
                return Unit.INSTANCE;
            default:
                int intValue2 = (Integer) i;
                double abs2 = Math.abs(Math.pow(intValue2, 4.0));
                this.path.lineTo(intValue2, -((float) Math.pow(this.radius - abs2, 0.25)));
                return Unit.INSTANCE;
        }
    }
}
