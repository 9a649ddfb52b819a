/*
 * Wraps a lookup over a list as a one-argument Kotlin function: each call turns its argument into
 * an int index, reads that element from items and returns null. Kind picks among thirty branches,
 * cases 0 through 28 and the default, but every branch runs the same read, so behavior does not
 * vary with kind.
 */
package app.garronia.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetterLambda implements Function1 {

    /**
     * Any int works, values above 28 or below 0 included, since they land in the default branch
     * with the same read.
     */
    public final int kind;
    /**
     * Only read here, never changed; its element type does not matter because elements are never
     * cast.
     */
    public final List items;

    /**
     * Keeps the list reference as given, so changes made to that list later are seen by subsequent
     * calls.
     */
    public ListItemGetterLambda(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    // Reads the item at the given index; the result itself is not used.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 0:
                // The argument must be a Number: null throws NullPointerException and another type
                // ClassCastException; an index outside 0 to size minus 1, such as 3 on a
                // three-element list, makes get throw IndexOutOfBoundsException.
                this.items.get(((Number) index).intValue());
                // The caller gets null for every index, whatever element is stored there.
                return null;
            case 1:
                this.items.get(((Number) index).intValue());
                return null;
            case 2:
                this.items.get(((Number) index).intValue());
                return null;
            case 3:
                this.items.get(((Number) index).intValue());
                return null;
            case 4:
                this.items.get(((Number) index).intValue());
                return null;
            case 5:
                this.items.get(((Number) index).intValue());
                return null;
            case 6:
                this.items.get(((Number) index).intValue());
                return null;
            case 7:
                this.items.get(((Number) index).intValue());
                return null;
            case 8:
                this.items.get(((Number) index).intValue());
                return null;
            case 9:
                this.items.get(((Number) index).intValue());
                return null;
            case 10:
                this.items.get(((Number) index).intValue());
                return null;
            case 11:
                this.items.get(((Number) index).intValue());
                return null;
            case 12:
                this.items.get(((Number) index).intValue());
                return null;
            case 13:
                this.items.get(((Number) index).intValue());
                return null;
            case 14:
                this.items.get(((Number) index).intValue());
                return null;
            case 15:
                this.items.get(((Number) index).intValue());
                return null;
            case 16:
                this.items.get(((Number) index).intValue());
                return null;
            case 17:
                this.items.get(((Number) index).intValue());
                return null;
            case 18:
                this.items.get(((Number) index).intValue());
                return null;
            case 19:
                this.items.get(((Number) index).intValue());
                return null;
            case 20:
                this.items.get(((Number) index).intValue());
                return null;
            case 21:
                this.items.get(((Number) index).intValue());
                return null;
            case 22:
                this.items.get(((Number) index).intValue());
                return null;
            case 23:
                this.items.get(((Number) index).intValue());
                return null;
            case 24:
                this.items.get(((Number) index).intValue());
                return null;
            case 25:
                this.items.get(((Number) index).intValue());
                return null;
            case 26:
                this.items.get(((Number) index).intValue());
                return null;
            case 27:
                this.items.get(((Number) index).intValue());
                return null;
            case 28:
                this.items.get(((Number) index).intValue());
                return null;
            // Reached for each kind outside 0 through 28, with the same checks as the numbered
            // branches.
            default:
                this.items.get(((Number) index).intValue());
                return null;
        }
    }
}
