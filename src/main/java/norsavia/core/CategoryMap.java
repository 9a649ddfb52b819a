/*
 * Holds a version number and a sparse array that PhoneCategories reads as category id to category
 * name.
 */
package norsavia.core;

import android.util.SparseArray;

public final class CategoryMap {
    public final int version;
    public final SparseArray values;

    public CategoryMap(int version, SparseArray values) {
        this.version = version;
        this.values = values;
    }
}
