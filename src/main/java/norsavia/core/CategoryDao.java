/*
 * Loads every row of the Categories table and groups the rows by their timestamp, which serves as
 * a version. Each version gets a CategoryMap from category id to name.
 */
package norsavia.core;

import android.database.Cursor;
import android.util.SparseArray;

import com.dorrarex.whocalls.impl.DbHelper;
import com.dorrarex.whocalls.impl.dao.CategoriesManagerDao.CategoriesColumns;

import java.util.HashSet;

public final class CategoryDao extends SourceHolder {

    public CategoryDao(WhoCallsDatabase source) {
        super(source);
    }

    /**
     * Adds each newly seen version to the caller's knownIds set as a side effect. A null cursor
     * yields an empty array.
     */
    public SparseArray loadCategories(final HashSet knownIds) {
        final SparseArray categories = new SparseArray();

        String[] columns = new String[]{CategoriesColumns.CategoryId.name(), CategoriesColumns.Name.name(), CategoriesColumns.Timestamp.name()};
        Cursor cursor = source.queryTable(DbHelper.Tables.Categories, columns, null, null, null);
        if (cursor != null) {
            // An exception during the read is swallowed and the maps read so far are returned; the
            // cursor is closed either way.
            try {
                while (cursor.moveToNext()) {
                    // Columns are read by enum ordinal, so the order of the columns array must
                    // follow the declaration order of CategoriesColumns.
                    int timestamp = cursor.getInt(CategoriesColumns.Timestamp.ordinal());
                    int categoryId = cursor.getInt(CategoriesColumns.CategoryId.ordinal());
                    String name = cursor.getString(CategoriesColumns.Name.ordinal());
                    CategoryMap category = (CategoryMap) categories.get(timestamp);
                    // Example: rows (ts 7, id 1), (ts 7, id 2) and (ts 9, id 1) give two maps:
                    // version 7 with ids 1 and 2, and version 9 with id 1.
                    if (category == null) {
                        category = new CategoryMap(timestamp, new SparseArray());
                        categories.append(timestamp, category);
                        knownIds.add(timestamp);
                    }
                    category.values.append(categoryId, name);
                }
            } catch (Exception ignored) {
            } finally {
                cursor.close();
            }
        }

        return categories;
    }
}
