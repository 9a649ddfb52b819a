/*
 * Defines shared selection-handle constants: a vector of two NaNs, a handle animation spec, and a
 * spring spec whose visibility threshold is a packed offset.
 */
package text.selection;

import animation.AnimationSpec5;
import animation.SpringAnimationSpec;
import animation.Vector2;

import app.successoperation.DispatchLambda;

import geometry.OffsetMath;

public abstract class SelectionDefaults {

    public static final Vector2 UNSPECIFIED = new Vector2(Float.NaN, Float.NaN);
    public static final long visibilityThreshold;
    public static final AnimationSpec5 handleAnimation;
    public static final SpringAnimationSpec offsetSpring;

    static {
        handleAnimation = new AnimationSpec5(new DispatchLambda(6), new DispatchLambda(7));
        // Both 32-bit halves hold the raw bits of 0.01f. The low half is masked so that sign
        // extension of the int cannot spill into the high half.
        visibilityThreshold = (4294967295L & ((long) Float.floatToRawIntBits(0.01f))) | (((long) Float.floatToRawIntBits(0.01f)) << 32);
        // Must follow the threshold assignment, because the spring is built from
        // visibilityThreshold.
        offsetSpring = new SpringAnimationSpec(new OffsetMath(visibilityThreshold), 3);
    }
}
