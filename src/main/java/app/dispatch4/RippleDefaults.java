package app.dispatch4;

import animation.AnimationDefaults;
import animation.TimedAnimationSpec;

public abstract class RippleDefaults {
    /**
     * One shared spec instance, built once with the default easing curve.
     */
    public static final TimedAnimationSpec defaultAlpha = new TimedAnimationSpec(15, AnimationDefaults.defaultEasing, 2);
}
