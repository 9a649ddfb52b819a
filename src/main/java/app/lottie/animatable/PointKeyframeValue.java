/*
 * Passes its value and kind straight to the superclass, and turns the stored keyframe list (field
 * c) into a gradient keyframe provider.
 */
package app.lottie.animatable;

import app.brokerage.SlotTableUtils;

import animation.GradientKeyframeProvider;

import java.util.List;

public final class PointKeyframeValue extends SlotTableUtils {

    public PointKeyframeValue(Object obj, int kind) {
        super(obj, kind);
    }

    @Override
    public final GradientKeyframeProvider createAnimation() {
        return new GradientKeyframeProvider((List) this.c);
    }
}
