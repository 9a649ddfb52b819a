package app.bridge6;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;

public final class StaggeredItemScope implements LazyStaggeredGridItemScope {
    /**
     * A single shared instance; the class holds no state.
     */
    public static final StaggeredItemScope INSTANCE = new StaggeredItemScope();
}
