/*
 * Mutable holder that pairs a position with a topY value; equality and hashing are both derived
 * from the two ints.
 */
package ui.scroll;

import app.util.CommonUtils2;

public final class Anchor {
    /**
     * Both fields are public and not final, so changing one while the object is in a hash-based
     * collection changes its hashCode.
     */
    public int position, topY;

    public Anchor(final int position, final int topY) {
        this.position = position;
        this.topY = topY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Anchor)) {
            return false;
        }
        var other = (Anchor) obj;
        // Only the two ints are compared. Any non-Anchor object, null included, fails the
        // instanceof check and is unequal.
        if (position != other.position) {
            return false;
        }
        if (topY != other.topY) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * position + topY; for example, position 2 and topY 5 give 67.
        return Integer.hashCode(position) * 31 + Integer.hashCode(topY);
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntPair(this.position, this.topY, "Anchor(position=", ", topY=", ")");
    }

}
