/*
 * Immutable value pairing two flags, with equality, hashing and the text form all derived from
 * both.
 */
package app.steps;

public final class CircleIndicatorModel {

    public final boolean isSelected;
    public final boolean isSmall;

    public CircleIndicatorModel(boolean isSelected, boolean isSmall) {
        super();
        this.isSelected = isSelected;
        this.isSmall = isSmall;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CircleIndicatorModel)) {
            return false;
        }
        CircleIndicatorModel other = (CircleIndicatorModel) object;
        if (this.isSelected != other.isSelected) {
            return false;
        }
        return this.isSmall == other.isSmall;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(isSelected) + hash(isSmall). Boolean hashes are 1231 for true and
        // 1237 for false, so (true, false) gives 1231 * 31 + 1237 = 39398 and (false, true) gives
        // 39578, which means swapped flags hash differently.
        int result = Boolean.hashCode(this.isSelected) * 31;
        return Boolean.hashCode(this.isSmall) + result;
    }

    @Override
    public final String toString() {
        return "CircleIndicatorModel(isSelected=" + this.isSelected + ", isSmall=" + this.isSmall + ")";
    }
}
