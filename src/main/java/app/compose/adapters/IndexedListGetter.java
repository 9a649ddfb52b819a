/*
 * Converts a numeric index to an int and reads that element of items, then returns null whatever
 * kind holds; all three branches do the same work.
 */
package app.compose.adapters;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// A Function1 that reads the item at the given index of an ArrayList and returns null
public final class IndexedListGetter implements Function1 {

    public final int kind;
    public final ArrayList items;

    public IndexedListGetter(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        switch (kind) {
            case 0: {
                // Any Number is accepted; intValue truncates, so 2.9 reads element 2, and an index
                // outside 0 to size-1 makes ArrayList.get throw IndexOutOfBoundsException.
                int i = ((Number) index).intValue();
                items.get(i);
                break;
            }
            case 1: {
                int i = ((Number) index).intValue();
                items.get(i);
                break;
            }
            default: {
                int i = ((Number) index).intValue();
                items.get(i);
                break;
            }
        }
        return null;
    }
}
