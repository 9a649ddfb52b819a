/*
 * State that adds a payload and its own item list. The message, cause and extra fields in
 * BaseState are always null for it.
 */
package app.state3;

import java.util.ArrayList;
import java.util.List;

import app.swipe.math.AnchorBounds;

public final class ItemsState extends BaseState {

    public final Object payload;
    public final List extraItems;

    public ItemsState(Object obj, Object obj2, AnchorBounds anchorBounds, ArrayList arrayList,
                      List list, ArrayList arrayList2) {
        super(obj, null, null, null, anchorBounds, arrayList, arrayList2);
        this.payload = obj2;
        this.extraItems = list;
    }

    @Override
    public final List getItems() {
        return this.extraItems;
    }
}
