/*
 * Describes one interval of staggered-grid content: key, type, span and item content.
 */
package app.bridge6;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent$Interval;

import app.belvalio.TariffStateReducer;
import app.cache.state.ComposableLambda;

import kotlin.jvm.functions.Function1;

public final class StaggeredInterval implements LazyLayoutIntervalContent$Interval {
    /**
     * Key function; it may be null, and getKey returns it as is.
     */
    public final Function1 key;
    public final TariffStateReducer type;
    /**
     * Span function, exposed only as a field; it may be null.
     */
    public final Function1 span;
    public final ComposableLambda content;

    /**
     * Key and span are typed as ItemFunction here but stored as plain Function1.
     */
    public StaggeredInterval(ItemFunction itemFunction, TariffStateReducer tariffStateReducer, ItemFunction itemFunction2, ComposableLambda composableLambda) {
        this.key = itemFunction;
        this.type = tariffStateReducer;
        this.span = itemFunction2;
        this.content = composableLambda;
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent$Interval
    public final Function1 getKey() {
        return this.key;
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent$Interval
    public final Function1 getType() {
        return this.type;
    }
}
