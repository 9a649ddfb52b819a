/*
 * Measures and places a child of an enter/exit transition, animating its size and offsets while
 * the transition runs. Each measure pass reads the current and target states of the shared
 * ComposableHolder and picks an alignment once per transition via findAlignment. It then takes one
 * of three paths: a W0 pass that records the child's size in lastSize, a visible pass that drives
 * up to three optional DeferredAnimations through NodeSpecLambda and TargetValueLambda helpers, or
 * a plain pass-through. lastSize is the state carried between passes, and V1 resets it.
 */
package app.animation3;

import androidx.compose.animation.GraphicsLayerBlockForEnterExit;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import animation.ComposableHolder;
import animation.DeferredAnimation;
import animation.DeferredAnimationData;

import app.swipe.math.ConstraintHelper;
import app.swipe.math.IntOffset;
import app.swipe.math.LayoutDirection;
import app.swipe.math.UnsignedInt;

import graphics.layer.LayerBlock;

import kotlin.jvm.functions.Function0;

public final class EnterExitNode extends androidx.compose.foundation.layout.v1_2 {
    public Alignment alignment;
    public ComposableHolder transition;
    public DeferredAnimation enterOffset;
    public DeferredAnimation enterSize;
    public DeferredAnimation exitOffset;
    public EnterTransition enterData;
    public ExitTransition exitData;
    public Function0 visibleCheck;
    public GraphicsLayerBlockForEnterExit graphicsLayerBlock;
    /**
     * Packed size from the last W0 pass. It stays UnspecifiedSize until such a pass, which makes
     * the visible pass fall back to the freshly measured size.
     */
    public long lastSize;
    /**
     * Spec lookups bound to this node: kind 0 is used with enterOffset and kind 1 with exitOffset.
     */
    public final NodeSpecLambda widthLookup;
    public final NodeSpecLambda offsetLookup;

    public EnterExitNode(final ComposableHolder transition, final DeferredAnimation enterOffset, final DeferredAnimation enterSize, final DeferredAnimation exitOffset, final EnterTransition enterData, final ExitTransition exitData, final Function0 visibleCheck, final GraphicsLayerBlockForEnterExit graphicsLayerBlock) {
        super(1);
        this.transition = transition;
        this.enterOffset = enterOffset;
        this.enterSize = enterSize;
        this.exitOffset = exitOffset;
        this.enterData = enterData;
        this.exitData = exitData;
        this.visibleCheck = visibleCheck;
        this.graphicsLayerBlock = graphicsLayerBlock;
        this.lastSize = AnimationDefaults.UnspecifiedSize;
        ConstraintHelper.create(0, 0, 15);
        this.widthLookup = new NodeSpecLambda(this, 0);
        this.offsetLookup = new NodeSpecLambda(this, 1);
    }

    /**
     * Clears the recorded size so the next visible pass targets the measured size again instead of
     * a stale one.
     */
    @Override
    public final void V1() {
        this.lastSize = AnimationDefaults.UnspecifiedSize;
    }

    @Override
    public final MeasureResult e(final MeasureScope measureScope, final Measurable measurable, final long constraints) {
        Object currentState = this.transition.transitionState.getCurrentState();
        Object targetState = ((MutableState) this.transition.targetState).getValue();
        DeferredAnimationData sizeData = null;
        // States are compared by reference. Once they match, the cached alignment is dropped so
        // the next transition picks a fresh one.
        if (currentState == targetState) {
            this.alignment = null;
        } else if (this.alignment == null) {
            Alignment found = this.findAlignment();
            this.alignment = found == null ? androidx.compose.ui.b.a : found;
        }
        if (measureScope.W0()) {
            androidx.compose.ui.layout.e1_2 placeable = measurable.i0(constraints);
            // Packs o into the high 32 bits and p into the low 32 bits. For o=200 and p=100 this
            // is 200<<32|100, and the halves come back via >>32 and &0xffffffff.
            long size = (long) placeable.o << 32 | placeable.p & 0xffffffffL;
            this.lastSize = size;
            return MeasureScope.A1(measureScope, (int) (size >> 32), (int) (size & 0xffffffffL),
                    new androidx.compose.ui.layout.e_2(placeable, 2));
        }
        // On the visible path the layer block is built before measuring, and all three animations
        // share the same target size.
        if ((Boolean) this.visibleCheck.invoke()) {
            LayerBlock layerBlock = this.graphicsLayerBlock.init();
            androidx.compose.ui.layout.e1_2 placeable = measurable.i0(constraints);
            long measuredSize = (long) placeable.o << 32 | placeable.p & 0xffffffffL;
            long targetSize;
            // A recorded size wins over the current measurement, so the animations aim at the size
            // seen in the last W0 pass.
            if (!UnsignedInt.areEqual(this.lastSize, AnimationDefaults.UnspecifiedSize)) {
                targetSize = this.lastSize;
            } else {
                targetSize = measuredSize;
            }
            DeferredAnimation sizeAnimation = this.enterOffset;
            if (sizeAnimation != null) {
                TargetValueLambda sizeTarget = new TargetValueLambda(this, targetSize, 0);
                // Without enterOffset, sizeData stays null and the measured size is used below.
                sizeData = sizeAnimation.animate(this.widthLookup, sizeTarget);
            }
            // The animated or measured size is clamped to the incoming constraints before it
            // becomes the layout size.
            long currentSize = ConstraintHelper.constrain(constraints, sizeData != null ? ((UnsignedInt) sizeData.getValue()).value : measuredSize);
            DeferredAnimation offsetAnimation = this.enterSize;
            long alignedOffset = 0L;
            // enterSize yields an IntOffset kept apart as offsetDelta. It goes to LayerPlacement
            // separately instead of being added to the placement offset.
            long offsetDelta = offsetAnimation != null ? ((IntOffset) offsetAnimation.animate(SharedSpecLambda.OffsetSpec, new TargetValueLambda(this, targetSize, 1)).getValue()).value : 0L;
            DeferredAnimation slideAnimation = this.exitOffset;
            long slideOffset;
            // exitOffset uses the kind-1 lookup and a kind-2 target. Without it, the slide
            // contributes 0.
            if (slideAnimation != null) {
                TargetValueLambda slideTarget = new TargetValueLambda(this, targetSize, 2);
                slideOffset = ((IntOffset) slideAnimation.animate(this.offsetLookup, slideTarget).getValue()).value;
            } else {
                slideOffset = 0L;
            }
            Alignment current = this.alignment;
            // With no alignment, which happens once the states are equal, alignedOffset stays 0
            // and only the slide moves the child.
            if (current != null) {
                alignedOffset = current.a(targetSize, currentSize, LayoutDirection.Ltr);
            }
            // The aligned and slide offsets are summed, and the layout is sized to currentSize
            // rather than to the child's own size.
            long offset = IntOffset.plus(alignedOffset, slideOffset);
            return MeasureScope.A1(measureScope, (int) (currentSize >> 32), (int) (currentSize & 0xffffffffL), new LayerPlacement(placeable, offset, offsetDelta, layerBlock));
        }
        // This path covers passes that are neither visible nor W0: the child is measured and laid
        // out at its own size with no animation.
        androidx.compose.ui.layout.e1_2 placeable = measurable.i0(constraints);
        return MeasureScope.A1(measureScope, placeable.o, placeable.p, new androidx.compose.ui.layout.e_2(placeable, 3));
    }

    /**
     * On a PreEnter-to-Visible segment, prefers the enter side's ChangeSize alignment; otherwise
     * it prefers the exit side's. Either way it falls back to the other side's alignment, which
     * may itself be null. Returns null when neither side has a ChangeSize.
     */
    public final Alignment findAlignment() {
        if (this.transition.getSegment().isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
            ChangeSize enterChange = this.enterData.data.changeSize;
            if (enterChange != null) {
                Alignment enterAlignment = enterChange.alignment;
                if (enterAlignment != null) {
                    return enterAlignment;
                }
            }
            ChangeSize exitChange = this.exitData.data.changeSize;
            if (exitChange != null) {
                return exitChange.alignment;
            }
            return null;
        }
        ChangeSize exitChange = this.exitData.data.changeSize;
        if (exitChange != null) {
            Alignment exitAlignment = exitChange.alignment;
            if (exitAlignment != null) {
                return exitAlignment;
            }
        }
        ChangeSize enterChange = this.enterData.data.changeSize;
        if (enterChange != null) {
            return enterChange.alignment;
        }
        return null;
    }
}
