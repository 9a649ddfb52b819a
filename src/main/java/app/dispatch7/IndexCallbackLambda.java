/*
 * Wraps a StableList in a one-argument callback that takes a list position as a Number and looks
 * that position up. A selector fixed at construction picks the branch. There are twenty-one
 * branches, and all but one read the element through get and then return null. Selector 6 instead
 * reads the element from getItems(), treats it as an OpenSavingsProductModel, and returns the
 * constant string "ProductCardType" for every position.
 */
package app.dispatch7;

import collections.StableList;

import kotlin.jvm.functions.Function1;

import ru.telvoro.velvitia.presentation.model.OpenSavingsProductModel;

public final class IndexCallbackLambda implements Function1 {
    /**
     * Selector 6 is the only value with distinct behaviour. 0 to 5, 7 to 19 and any other value,
     * including negatives, all follow the same get-and-return-null path.
     */
    public final int $r8$classId;
    /**
     * The list whose elements are looked up. It is read at each invoke, so lookups see its current
     * contents.
     */
    public final StableList this$0;

    /**
     * The list comes first and the selector second, the reverse of the field order, so callers
     * must not swap them.
     */
    public IndexCallbackLambda(final StableList listFormatter, final int classId) {
        this.$r8$classId = classId;
        this.this$0 = listFormatter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // The argument must be a Number; a null or any other object fails before the list
                // is touched. Fractional values are truncated by intValue, so 2.7 reads position
                // 2.
                int intValue = ((Number) obj).intValue();
                this.this$0.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                this.this$0.get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) obj).intValue();
                this.this$0.get(intValue3);
                return null;
            case 3:
                int intValue4 = ((Number) obj).intValue();
                this.this$0.get(intValue4);
                return null;
            case 4:
                int intValue5 = ((Number) obj).intValue();
                this.this$0.get(intValue5);
                return null;
            case 5:
                int intValue6 = ((Number) obj).intValue();
                this.this$0.get(intValue6);
                return null;
            case 6:
                int productIndex = ((Number) obj).intValue();
                // The element is cast before the string is returned. A position holding another
                // type throws ClassCastException instead of yielding "ProductCardType".
                OpenSavingsProductModel product = (OpenSavingsProductModel) this.this$0.getItems().get(productIndex);
                return "ProductCardType";
            case 7:
                int intValue7 = ((Number) obj).intValue();
                this.this$0.get(intValue7);
                return null;
            case 8:
                int intValue8 = ((Number) obj).intValue();
                this.this$0.get(intValue8);
                return null;
            case 9:
                int intValue9 = ((Number) obj).intValue();
                this.this$0.get(intValue9);
                return null;
            case 10:
                int intValue10 = ((Number) obj).intValue();
                this.this$0.get(intValue10);
                return null;
            case 11:
                int intValue11 = ((Number) obj).intValue();
                this.this$0.get(intValue11);
                return null;
            case 12:
                int intValue12 = ((Number) obj).intValue();
                this.this$0.get(intValue12);
                return null;
            case 13:
                int intValue13 = ((Number) obj).intValue();
                this.this$0.get(intValue13);
                return null;
            case 14:
                int intValue14 = ((Number) obj).intValue();
                this.this$0.get(intValue14);
                return null;
            case 15:
                int intValue15 = ((Number) obj).intValue();
                this.this$0.get(intValue15);
                return null;
            case 16:
                int intValue16 = ((Number) obj).intValue();
                this.this$0.get(intValue16);
                return null;
            case 17:
                int intValue17 = ((Number) obj).intValue();
                this.this$0.get(intValue17);
                return null;
            case 18:
                int intValue18 = ((Number) obj).intValue();
                this.this$0.get(intValue18);
                return null;
            case 19:
                int intValue19 = ((Number) obj).intValue();
                this.this$0.get(intValue19);
                return null;
            default:
                int intValue20 = ((Number) obj).intValue();
                this.this$0.get(intValue20);
                return null;
        }
    }
}
