/*
 * Immutable pair of int width and height with value equality, a hash that combines both fields and
 * a readable string form.
 */
package ui.size;

public final class Size2 {
    public final int height;
    public final int width;

    /**
     * The first argument is the width and the second the height, even though height is declared
     * first.
     */
    public Size2(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2)) {
            return false;
        }
        Size2 size = (Size2) obj;
        if (this.width != size.width) {
            return false;
        }
        if (this.height != size.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so width 2 and height 3 hash to 2 * 31 + 3 =
        // 65.
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        // The text starts with Size, not the class name: new Size2(10, 20) prints Size(width=10,
        // height=20).
        StringBuilder sb = new StringBuilder("Size(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(')');
        return sb.toString();
    }
}
