/*
 * Immutable base for state objects. It holds a value, a message, a source location, an extra
 * object, anchor bounds and two collections. getItems returns an empty list unless a subclass
 * overrides it.
 */
package app.state3;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.swipe.math.AnchorBounds;

public abstract class BaseState {
    public final Object value;
    public final String message;
    public final SourceLocation cause;
    public final Object extra;
    public final AnchorBounds source;
    public final Collection primary;
    public final Collection secondary;

    public BaseState(Object obj, String str, SourceLocation sourceLocation, Object obj2,
                     AnchorBounds anchorBounds, List arrayList, List list) {
        this.value = obj;
        this.message = str;
        this.cause = sourceLocation;
        this.extra = obj2;
        this.source = anchorBounds;
        this.primary = arrayList;
        this.secondary = list;
    }

    /**
     * Default for states without their own items. ItemsState overrides it to return its extra
     * list.
     */
    public List getItems() {
        return CollectionsKt.emptyList();
    }
}
