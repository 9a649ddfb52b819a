/*
 * Collects grid item intervals. The constructor creates the FlexLineCalculator first and then runs
 * the content lambda against this scope, so each h or i call made by that lambda adds an interval
 * to the c1_2 list, which s returns. Batches without a key get the shared default key factory.
 */
package app.lambdas3;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.layout.c1_2;
import androidx.compose.foundation.lazy.layout.n_2;

import app.taldaza.ui.ScreenContentLambda;
import app.belvalio.TariffStateReducer;
import app.cache.state.ComposableLambda;
import app.compose10.StateMappingFunction;
import app.delivery.mapsheet.SlotLambda;
import app.ui.bank.ScreenLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridScopeImpl extends n_2 implements LazyGridScope {
    public static final ScreenLambda defaultKeyFactory = new ScreenLambda(18);
    public final FlexLineCalculator scope;
    public final c1_2 intervals = new c1_2();

    /**
     * Set to true the first time h receives a non-null key and never cleared afterwards.
     */
    public boolean hasPinnedItems;

    public LazyGridScopeImpl(Function1 content) {
        // The calculator has to exist before content runs, because content is invoked inside this
        // constructor.
        this.scope = new FlexLineCalculator(this);
        content.invoke(this);
    }

    @Override
    public final void h(int count, Function1 span, ScreenContentLambda key, Function1 type, ComposableLambda itemContent) {
        Function2 kf = key == null ? defaultKeyFactory : key;
        // span goes into the interval's first slot, which getKey returns, and the key factory goes
        // into the second.
        LazyGridInterval interval = new LazyGridInterval(span, kf, type, itemContent);
        this.intervals.a(count, interval);
        if (key != null) {
            this.hasPinnedItems = true;
        }
    }

    @Override
    public final void i(Object key, ComposableLambda content) {
        // A null key gives the item no key callback instead of a wrapped one.
        StateMappingFunction contentKey = key != null ? new StateMappingFunction(key, 0) : null;
        // Every single item added through i gets the same content type callback,
        // TariffStateReducer(7).
        TariffStateReducer contentType = new TariffStateReducer(7);
        SlotLambda itemContent = new SlotLambda(content, 1);
        ComposableLambda lambda = new ComposableLambda(itemContent, true, -291643851);
        LazyGridInterval item = new LazyGridInterval(contentKey, defaultKeyFactory, contentType, lambda);
        // Each call adds exactly one item.
        this.intervals.a(1, item);
    }

    @Override
    public final c1_2 s() {
        return this.intervals;
    }
}
