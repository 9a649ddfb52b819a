/*
 * Collects staggered-grid intervals. The constructor creates the interval list, wraps it in an
 * EventBridge and then runs the supplied content function against this scope. Any g() calls made
 * by that function append to the list that s() returns.
 */
package app.bridge6;

import androidx.compose.foundation.lazy.layout.c1_2;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;

import app.belvalio.TariffStateReducer;
import app.cache.state.ComposableLambda;
import app.delivery.mapsheet.SlotLambda;

import kotlin.jvm.functions.Function1;

public final class StaggeredGridScopeImpl extends androidx.compose.foundation.lazy.layout.n_2 implements LazyStaggeredGridScope {
    public final EventBridge intervalBuilder;
    public final c1_2 intervals;

    public StaggeredGridScopeImpl(Function1 function1) {
        c1_2 c1_2Var = new c1_2();
        this.intervals = c1_2Var;
        this.intervalBuilder = new EventBridge(c1_2Var, 0);
        // Runs last, after both fields are set, because the function may call g(), which needs the
        // interval list in place.
        function1.invoke(this);
    }

    @Override // androidx.compose.foundation.lazy.layout.n_2
    public final c1_2 s() {
        return this.intervals;
    }

    @Override // androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
    public final void g(ComposableLambda composableLambda) {
        // Appends an interval of count 1 with no key or span function, TariffStateReducer(7) as
        // its type, and content that wraps the given lambda.
        this.intervals.a(1, new StaggeredInterval(null, new TariffStateReducer(7), null, new ComposableLambda(new SlotLambda(composableLambda, 3), true, 1062451479)));
    }
}
