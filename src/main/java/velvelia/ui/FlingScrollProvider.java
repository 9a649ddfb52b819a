package velvelia.ui;

import androidx.compose.material.SwipeableState;

import kotlin.jvm.functions.Function0;

/**
 * Reads a value from the captured swipeable state each time it is called: variants 0 and 2 the
 * current value, 1 the swipe progress, any other whether an animation is running.
 */
public final class FlingScrollProvider implements Function0 {
    public final int variant;
    public final SwipeableState state;

    public FlingScrollProvider(SwipeableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.state.getCurrentValue();
            case 1:
                return this.state.getProgress();
            case 2:
                return this.state.getCurrentValue();
            default:
                // Any variant above 2 lands here.
                return Boolean.valueOf(this.state.isAnimationRunning());
        }
    }
}
