/*
 * Reports an animation's duration in whole milliseconds for a Compose tooling clock, rounding
 * nanoseconds up. One class serves two kinds, fixed by the constructor used: mode 0 reads the
 * duration from an AnimationTarget held in state, and mode 1 reads the first child of an
 * AnimatedVisibilityAnimation's transition.
 */
package animation2;

import animation.AnimationTarget;
import animation.ComposableHolder;
import animation.tooling.AnimatedVisibilityAnimation;

import androidx.compose.ui.tooling.animation.clock.ComposeAnimationClock;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AnimationClockKind implements ComposeAnimationClock {
    public final long a() {
        switch (this.mode) {
            case 0:
                {
                    long durationNanos = ((AnimationTarget) this.state).getDurationNanos();
                    List flags = AnimationFeatureFlags.flags;
                    // nanoseconds rounded up to milliseconds
                    return (durationNanos + 999999) / 1000000;
                }
            default:
                ComposableHolder elem;
                long millis;
                // getOrNull gives null for an empty children list, and a first child that is not a
                // ComposableHolder is also treated as absent, so either case reports 0 ms.
                Object next = CollectionsKt.getOrNull(((AnimatedVisibilityAnimation) this.owner).transition.children, 0);
                if (!(next instanceof ComposableHolder)) {
                    next = null;
                }
                elem = (ComposableHolder) next;
                if (elem != null) {
                    long durationNanos = elem.getDurationNanos();
                    List flags = AnimationFeatureFlags.flags;
                    // For example, 1 500 000 ns gives (1 500 000 + 999 999) / 1 000 000 = 2 ms.
                    millis = (durationNanos + 999999) / 1000000;
                } else {
                    millis = 0;
                }
                return millis;
        }
    }

    /**
     * Mode 0 leaves owner and state unset, so state must be assigned an AnimationTarget before a()
     * is called.
     */
    public AnimationClockKind() {
        this.mode = 0;
    }

    public final int mode;
    public Object owner;
    public Object state;

    public AnimationClockKind(final AnimatedVisibilityAnimation owner) {
        this.mode = 1;
        this.owner = owner;
        // state becomes "Exit" when the transition's current state is true and "Enter" otherwise;
        // the cast requires a Boolean state.
        this.state = ((Boolean) owner.transition.state.current()).booleanValue() ? "Exit" : "Enter";
    }
}
