/*
 * Represents the absent result as a single shared instance. Every AbsentResult compares equal,
 * prints as "Absent" and returns the same fixed hash code.
 */
package app.result;

import app.bundle.BundleFactory;

public final class AbsentResult extends BundleFactory {
    public static final AbsentResult INSTANCE = new AbsentResult();

    @Override
    public final String toString() {
        return "Absent";
    }

    @Override
    public final int hashCode() {
        // A fixed value works here because equals treats all instances as equal, so equal objects
        // share one hash.
        return -844962662;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other AbsentResult instance counts as equal, not just INSTANCE.
        if (!(other instanceof AbsentResult)) {
            return false;
        }
        return true;
    }
}
