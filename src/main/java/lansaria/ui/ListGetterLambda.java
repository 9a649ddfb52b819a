/*
 * Turns a list into a one-argument function that reads the element at the given index and discards
 * it, always returning null. The only observable effects are the exceptions from the cast and
 * List.get, and whatever get itself does on the captured list.
 */
package lansaria.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListGetterLambda implements Function1 {
    // Selects which lambda body this instance runs; every variant reads the item at the index.
    public final int classId;
    public final List $range;

    @Override
    public final Object invoke(Object o) {
        // o is converted with Number.intValue, so a Double of 2.9 reads index 2. A non-Number
        // throws ClassCastException, and null throws NullPointerException. With a three-element
        // list, an index of 5 throws IndexOutOfBoundsException.
        switch (this.classId) {
            case 0:
                this.$range.get(((Number) o).intValue());
                break;
            case 1:
                this.$range.get(((Number) o).intValue());
                break;
            case 2:
                this.$range.get(((Number) o).intValue());
                break;
            case 3:
                this.$range.get(((Number) o).intValue());
                break;
            case 4:
                this.$range.get(((Number) o).intValue());
                break;
            case 5:
                this.$range.get(((Number) o).intValue());
                break;
            case 6:
                this.$range.get(((Number) o).intValue());
                break;
            case 7:
                this.$range.get(((Number) o).intValue());
                break;
            case 8:
                this.$range.get(((Number) o).intValue());
                break;
            case 9:
                this.$range.get(((Number) o).intValue());
                break;
            case 10:
                this.$range.get(((Number) o).intValue());
                break;
            case 11:
                this.$range.get(((Number) o).intValue());
                break;
            case 12:
                this.$range.get(((Number) o).intValue());
                break;
            case 13:
                this.$range.get(((Number) o).intValue());
                break;
            case 14:
                this.$range.get(((Number) o).intValue());
                break;
            case 15:
                this.$range.get(((Number) o).intValue());
                break;
            case 16:
                this.$range.get(((Number) o).intValue());
                break;
            case 17:
                this.$range.get(((Number) o).intValue());
                break;
            default:
                this.$range.get(((Number) o).intValue());
                break;
        }
        // The element read above is never returned; callers get null for every classId.
        return null;
    }

    /**
     * The list is kept by reference, so later changes to it affect what invoke reads.
     */
    public ListGetterLambda(List list, int i) {
        this.classId = i;
        this.$range = list;
    }
}
