/*
 * Bundles an enter and an exit transition with a snapshot-backed float and a replaceable
 * SizeTransform.
 */
package app.animation3;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.SizeTransform;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;

public final class TransitionHolder {

    public final EnterTransition enter;

    public final ExitTransition exit;

    /**
     * Held as a MutableFloatState so that reads during composition observe later writes.
     */
    public final MutableFloatState fraction;

    /**
     * Not final, so it can be swapped after construction.
     */
    public SizeTransform sizeTransform;

    public TransitionHolder(EnterTransition enterTransition, ExitTransition exitTransition, float fraction, SizeTransform sizeTransform) {
        this.enter = enterTransition;
        this.exit = exitTransition;
        this.fraction = PrimitiveSnapshotStateKt.mutableFloatStateOf(fraction);
        this.sizeTransform = sizeTransform;
    }

    /**
     * Defaults the fraction to 0 and takes the SizeTransform from TransitionDefaults2.
     */
    public TransitionHolder(EnterTransition enterTransition, ExitTransition exitTransition) {
        this(enterTransition, exitTransition, 0.0f, TransitionDefaults2.sizeTransform());
    }
}
