/*
 * Supplies a lazily evaluated Boolean that reports whether the negated current value of an
 * animated state exceeds the value held in a float state.
 */
package app.gift.ui;

import androidx.compose.runtime.MutableFloatState;

import app.auth3.TaggedDelegate;
import app.navbar.ClampedAnimatedState;

import kotlin.jvm.functions.Function0;

public final class BalanceExceedsThreshold implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final TaggedDelegate $total$delegate;
    public final MutableFloatState $threshold$delegate;

    public BalanceExceedsThreshold(TaggedDelegate taggedDelegate, MutableFloatState mutableFloatState, int i) {
        this.kind = i;
        this.$total$delegate = taggedDelegate;
        this.$threshold$delegate = mutableFloatState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The primary of the delegate must be a ClampedAnimatedState or the cast throws.
                // The value is negated before comparing: current -50 with b() returning 30 gives
                // 50 > 30, true; current 10 gives -10 > 30, false.
                return Boolean.valueOf(-((ClampedAnimatedState) this.$total$delegate.primary).getCurrent() > this.$threshold$delegate.b());
            default:
                // Any other kind evaluates the same comparison.
                return Boolean.valueOf(-((ClampedAnimatedState) this.$total$delegate.primary).getCurrent() > this.$threshold$delegate.b());
        }
    }
}
