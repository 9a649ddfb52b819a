package app.dispatch4;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public abstract class RippleDefaults {
    /**
     * One shared spec instance, built once with linear easing.
     */
    public static final TweenSpec<Float> defaultAnimationSpec = new TweenSpec<>(15, 0, EasingKt.getLinearEasing());
}
