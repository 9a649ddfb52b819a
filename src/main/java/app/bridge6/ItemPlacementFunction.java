/*
 * Places measured staggered-grid items during layout. A mode-0 instance is the outer placement
 * block: it builds a mode-1 instance over the same items, context and measure scope, runs it with
 * placementScope.o set to true, clears the flag afterwards, then reads the state's remeasureState.
 * The mode-1 instance walks each item's placeables, merges in any running animation from the
 * item's animator, shifts the result by the context offset and places each placeable.
 */
package app.bridge6;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.lazy.layout.x_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import app.spec2.AnimationSpecs;
import app.swipe.math.IntOffset;
import text.parcel.ErrorLogger2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemPlacementFunction implements Function1 {
    /**
     * 0 selects the wrapping block and any other value selects the per-placeable loop; the two
     * constructors differ only in argument order and in which mode they set.
     */
    public final int mode;
    public final ArrayList items;
    public final StaggeredMeasureContext context;
    public final LazyLayoutMeasureScope measureScope;

    /**
     * Items-first argument order builds the mode-1 placer.
     */
    public ItemPlacementFunction(ArrayList arrayList, StaggeredMeasureContext staggeredMeasureContext, LazyLayoutMeasureScope lazyLayoutMeasureScope) {
        this.mode = 1;
        this.items = arrayList;
        this.context = staggeredMeasureContext;
        this.measureScope = lazyLayoutMeasureScope;
    }

    /**
     * Context-first argument order builds the mode-0 wrapper.
     */
    public ItemPlacementFunction(StaggeredMeasureContext staggeredMeasureContext, ArrayList arrayList, LazyLayoutMeasureScope lazyLayoutMeasureScope) {
        this.mode = 0;
        this.context = staggeredMeasureContext;
        this.items = arrayList;
        this.measureScope = lazyLayoutMeasureScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean lookingAhead;
        switch (this.mode) {
            case 0: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                StaggeredMeasureContext staggeredMeasureContext = this.context;
                ItemPlacementFunction itemPlacementFunction = new ItemPlacementFunction(this.items, staggeredMeasureContext, this.measureScope);
                // The flag is set only around the inner pass and reset before returning, so it
                // covers exactly the placement of all items.
                placementScope.o = true;
                itemPlacementFunction.invoke(placementScope);
                placementScope.o = false;
                // The value is read after placement and not otherwise used.
                staggeredMeasureContext.state.remeasureState.getValue();
                return Unit.INSTANCE;
            }
            default:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ActionButton2 actionButton2 = (ActionButton2) arrayList.get(i);
                    // Queried per item; true takes the look-ahead branch, which records the target
                    // offset instead of placing at the animated one.
                    lookingAhead = this.measureScope.W0();
                    StaggeredMeasureContext staggeredMeasureContext = this.context;
                    boolean z = actionButton2.isVertical;
                    // Placement needs a main-axis layout size from an earlier positioning step;
                    // Integer.MIN_VALUE marks an item that has not had one yet.
                    if (actionButton2.mainAxisLayoutSize == Integer.MIN_VALUE) {
                        ErrorLogger2.fail("position() should be called first");
                    }
                    List list = actionButton2.placeables;
                    int size2 = list.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        Placeable placeable = (Placeable) list.get(i2);
                        // Main-axis extent of this placeable: p for vertical items, o otherwise.
                        // Subtracting it from minMainAxisOffset gives i4, so minMainAxisOffset 0
                        // and extent 50 give i4 = -50.
                        int i3 = z ? placeable.p : placeable.o;
                        int i4 = actionButton2.minMainAxisOffset - i3;
                        int i5 = actionButton2.maxMainAxisOffset;
                        long j = actionButton2.offset;
                        // Animation state for this placeable slot, looked up by its index within
                        // the item and by the item's key. When it is null, the raw offset is used.
                        x_2 a = actionButton2.animator.a(i2, actionButton2.key);
                        AnimationSpecs animationSpecs = null;
                        if (a != null) {
                            if (lookingAhead) {
                                // During look-ahead the target offset is only stored in a.r, and
                                // the placed position stays unanimated.
                                a.r = j;
                            } else {
                                // The base is a.r, unless IntOffset.b matches it against x_2.s, in
                                // which case the target j is used. That base is then combined
                                // through IntOffset.d with the animated value held in a.q.
                                long j2 = IntOffset.d(!IntOffset.b(a.r, x_2.s) ? a.r : j, ((IntOffset) ((MutableState) a.q).getValue()).a);
                                // a.b() is called when the target and animated main-axis positions
                                // are both at or below i4, or both at or above i5. With i4 = -50,
                                // positions -60 and -80 qualify, while -60 and 10 do not.
                                if ((actionButton2.mainAxis(j) <= i4 && actionButton2.mainAxis(j2) <= i4) || (actionButton2.mainAxis(j) >= i5 && actionButton2.mainAxis(j2) >= i5)) {
                                    a.b();
                                }
                                // The animated offset replaces the target for this placement.
                                j = j2;
                            }
                            animationSpecs = a.n;
                        }
                        // The context offset is applied last, to either the target or the animated
                        // position.
                        long d2 = IntOffset.d(j, staggeredMeasureContext.offset);
                        if (!lookingAhead && a != null) {
                            // Only a non-look-ahead pass records the final placed offset in a.m.
                            a.m = d2;
                        }
                        // A spec from the animator selects the J placement call; otherwise H
                        // places the placeable at d2 directly.
                        if (animationSpecs != null) {
                            Placeable.PlacementScope.J(placementScope2, placeable, d2, animationSpecs);
                        } else {
                            Placeable.PlacementScope.H(placementScope2, placeable, d2);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
