/*
 * Wraps one int position as a value whose equality, hashing and text depend only on that int.
 */
package app.limits;

import app.util.CommonUtils2;

public final class ItemPosition {
    public final int position;

    public ItemPosition(int i) {
        this.position = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemPosition)) {
            return false;
        }
        return this.position == ((ItemPosition) obj).position;
    }

    @Override
    public final int hashCode() {
        // Two instances holding 3 are equal and both hash to 3, since Integer.hashCode returns the
        // int itself.
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntWithText(this.position, "ItemPosition(value=", ")");
    }
}
