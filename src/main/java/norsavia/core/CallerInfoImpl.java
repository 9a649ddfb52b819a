/*
 * Immutable caller record that serves as both CallerInfo2 and CallerInfo. Both category getters
 * return unmodifiable views of the same list, so the two interfaces always report the same
 * categories.
 */
package norsavia.core;

import com.dorrarex.whocalls.externalapi.PhoneNumber;

import java.util.Collections;
import java.util.List;

public final class CallerInfoImpl implements CallerInfo2, CallerInfo {
    public final PhoneNumber phoneNumber;
    public final String label;
    public final boolean globalSpammer;
    public final List categories;

    public CallerInfoImpl(PhoneNumber phoneNumber, String label, boolean globalSpammer, List categories)
    {
        this.phoneNumber = phoneNumber;
        this.label = label;
        this.globalSpammer = globalSpammer;
        // unmodifiableList wraps the given list without copying it, so later changes to that list
        // show through; a null list makes it throw NullPointerException.
        this.categories = Collections.unmodifiableList(categories);
    }

    @Override
    public final List getCategoriesList() {
        return Collections.unmodifiableList(categories);
    }

    @Override
    public final List getCategoriesSync() {
        return Collections.unmodifiableList(categories);
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final boolean isGlobalSpammer() {
        return globalSpammer;
    }
}
