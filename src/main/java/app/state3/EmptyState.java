/*
 * Concrete state with no fields of its own, mainly used through its shared EMPTY instance.
 */
package app.state3;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.swipe.math.AnchorBounds;

public final class EmptyState extends BaseState {

    public EmptyState(Object obj, String str, SourceLocation sourceLocation, Object obj2, AnchorBounds anchorBounds,
                      List arrayList, List list) {
        super(obj, str, sourceLocation, obj2, anchorBounds, arrayList, list);
    }

    /**
     * The shared empty instance has null value, message, cause and extra. It uses
     * DefaultSource.INSTANCE as its bounds and two empty lists.
     */
    public static final EmptyState EMPTY = new EmptyState(null, null, null, null, DefaultSource.INSTANCE,
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList());
}
