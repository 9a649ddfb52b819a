/*
 * Wraps one mutable, untyped ArrayList exposed directly as the items field.
 */
package app.recycler.tags;

import java.util.ArrayList;

public final class ItemListHolder {
    public final ArrayList items = new ArrayList();
}
