/*
 * Compose tooling clock that reports the duration of a TransitionBasedAnimation's animation in
 * milliseconds.
 */
package animation2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.tooling.animation.TransitionBasedAnimation;
import androidx.compose.ui.tooling.animation.clock.ComposeAnimationClock;

import java.util.List;

public final class TransitionClock implements ComposeAnimationClock {
    public final long a() {
        // Round-up example: exactly 2 000 000 ns stays 2 ms, while 2 000 001 ns becomes (2 000 001
        // + 999 999) / 1 000 000 = 3 ms.
        long durationNanos = ((TransitionBasedAnimation) this.transition).a().getDurationNanos();
        List flags = AnimationFeatureFlags.flags;
        // nanoseconds rounded up to milliseconds
        return (durationNanos + 999999) / 1000000;
    }

    public final Object transition;

    public TransitionClock(final TransitionBasedAnimation transition) {
        this.transition = transition;
        // The current state and value state are read once here, but neither result is stored.
        transition.a().state.current();
        ((MutableState) transition.a().valueState).getValue();
    }
}
