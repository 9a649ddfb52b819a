/*
 * Adapts a StableList into a function that takes an index. Only variant 16 returns a value: it
 * reads the item at that index from the list's items, casts it to ProductCellItem and returns the
 * Kotlin class of the item's runtime type. Items of the same concrete subtype therefore give the
 * same result. Every other variant calls get on the list with the index and returns null.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import collections.StableList;

import ru.telvoro.mainv2.presentation.model.ProductCellItem;

public final class ProductCellItemLookup implements Function1 {
    // Selects which lookup is performed for the given index.
    public final int variant;
    /**
     * Only read on each invoke and never reassigned. Despite the name, its type is StableList.
     */
    public final StableList formatter;
    /**
     * The list comes first and the variant second, the reverse of EventClickAction's constructor.
     */
    public ProductCellItemLookup(StableList listFormatter, int i) {
        this.variant = i;
        this.formatter = listFormatter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, and intValue truncates, so 2.7 becomes index 2. A null or
        // non-Number argument throws before the list is touched.
        switch (variant) {
            case 0:
                // The value returned by get is not kept. Any effect comes only from the call
                // itself, and the caller always receives null.
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 1:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 2:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 3:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 4:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 5:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 6:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 7:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 8:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 9:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 10:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 11:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 12:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 13:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 14:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 15:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 16:
                // Reads through getItems() rather than get. The cast throws ClassCastException if
                // the element at that index is not a ProductCellItem.
                return Reflection.getOrCreateKotlinClass(((ProductCellItem) this.formatter.getItems().get(((Number) obj).intValue())).getClass());
            case 17:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 18:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 19:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 20:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 21:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 22:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 23:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 24:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 25:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 26:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 27:
                this.formatter.get(((Number) obj).intValue());
                return null;
            case 28:
                this.formatter.get(((Number) obj).intValue());
                return null;
            // Covers variant 29 and any other unlisted value.
            default:
                this.formatter.get(((Number) obj).intValue());
                return null;
        }
    }
}
