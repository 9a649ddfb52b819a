/*
 * Stores a keyframe list, always passing 1 to the superclass, and keeps its own kind to choose
 * which provider createAnimation builds.
 */
package app.lottie.animatable;

import app.brokerage.SlotTableUtils;

import animation.KeyframeProvider;
import animation.PathKeyframeProvider;
import animation.ColorKeyframeProvider;
import animation.ScalarKeyframeProvider;

import java.util.List;

public final class ShapeKeyframeValue extends SlotTableUtils {

    public final int kind;

    public ShapeKeyframeValue(List list, int kind) {
        super(list, 1);
        this.kind = kind;
    }

    @Override
    public final KeyframeProvider createAnimation() {
        // Kinds 0 and 1 give scalar providers and kinds 2 and 3 give path providers, each with 0
        // or 1 as its second argument; any other kind, including a negative one, gives a color
        // provider.
        switch (this.kind) {
            case 0:
                return new ScalarKeyframeProvider((List) this.c, 0);
            case 1:
                return new ScalarKeyframeProvider((List) this.c, 1);
            case 2:
                return new PathKeyframeProvider((List) this.c, 0);
            case 3:
                return new PathKeyframeProvider((List) this.c, 1);
            default:
                return new ColorKeyframeProvider((List) this.c);
        }
    }
}
