/*
 * One FlowCollector with two behaviours, chosen by which constructor built it. Case 0 collects
 * offsets and either launches an animation of the Animatable toward each one or snaps it there.
 * Case 1 watches interactions and launches an animation sequence on each press start. Launched
 * work runs in the stored CoroutineScope rather than inside emit.
 */
package text.selection;

import androidx.compose.foundation.interaction.Interaction;

import androidx.compose.animation.core.Animatable;

import app.coroutines12.CoroutineLauncher;

import geometry.OffsetMath;

import ui.interaction.PressStart;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import app.compose.lambdas.AnimationSequence;

public final class SelectionFlowCollector implements FlowCollector {

    public final int caseIndex;
    public final Animatable animatable;
    public final CoroutineScope scope;

    public SelectionFlowCollector(Animatable animatable, CoroutineScope coroutineScope) {
        // The (Animatable, scope) constructor selects the offset-collecting case.
        this.caseIndex = 0;
        this.animatable = animatable;
        this.scope = coroutineScope;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int index = this.caseIndex;
        CoroutineScope coroutineScope = this.scope;
        // variant stays 0 and is passed to ButtonHolder as its last argument.
        int variant = 0;
        Animatable animatable = this.animatable;
        switch (index) {
            case 0:
                OffsetMath offsetMath = (OffsetMath) obj;
                long packedValue = offsetMath.packedValue;
                long current = ((OffsetMath) animatable.currentValue()).packedValue;
                // Animate only when both offsets are specified and the vertical position changed
                if ((current & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & packedValue) != 9205357640488583168L && Float.intBitsToFloat((int) (((OffsetMath) animatable.currentValue()).packedValue & 4294967295L)) != Float.intBitsToFloat((int) (packedValue & 4294967295L))) {
                    // Launch does not suspend, so emit returns at once while the animation runs.
                    // For example, current (10, 20) and new (10, 35) differ in the low half and
                    // animate, while new (40, 20) snaps even though x changed.
                    CoroutineLauncher.launch(coroutineScope, null, null, new ButtonHolder(animatable, packedValue, null, variant), 3);
                    return Unit.INSTANCE;
                }
                // When snapTo suspends, COROUTINE_SUSPENDED is passed back so emit completes
                // later; otherwise emit returns Unit directly.
                obj = animatable.snapTo(new OffsetMath(packedValue), continuation);
                if (obj != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return obj;
            default:
                // Only PressStart starts the sequence; every other interaction is ignored.
                if (((Interaction) obj) instanceof PressStart) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new AnimationSequence(animatable, null, 9), 3);
                }
                return Unit.INSTANCE;
        }
    }

    public SelectionFlowCollector(CoroutineScope coroutineScope, Animatable animatable3) {
        // The (scope, Animatable) parameter order is what selects the interaction case.
        this.caseIndex = 1;
        this.scope = coroutineScope;
        this.animatable = animatable3;
    }
}
