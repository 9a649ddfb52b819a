/*
 * Immutable value pairing a float percent with an int color; equality, hashing and text all use
 * both fields. equals uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. This
 * matches Float.hashCode, so equal items hash alike.
 */
package ui.stack;

public final class StackItem {

    public final float percent;

    public final int color;

    public StackItem(final float percent, final int color) {
        this.percent = percent;
        this.color = color;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;

        final boolean valid = o instanceof StackItem;

        if (!valid) return false;

        final StackItem item = (StackItem) o;

        if (Float.compare(item.percent, percent) != 0) return false;
        if (color != item.color) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(percent);
        result = 31 * result + Integer.hashCode(color);
        return result;
    }

    @Override
    public String toString() {
        return "StackItem(percent=" + percent + ", color=" + color + ")";
    }
}
