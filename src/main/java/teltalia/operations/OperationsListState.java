/*
 * Immutable pair of two flags with value equality: equals compares both fields, hashCode combines
 * them, and toString prints both.
 */
package teltalia.operations;

public final class OperationsListState {
    public final boolean isCustomDates;
    public final boolean isDefaultPeriod;

    public OperationsListState(boolean isCustomDates, boolean isDefaultPeriod) {
        this.isCustomDates = isCustomDates;
        this.isDefaultPeriod = isDefaultPeriod;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since null is not an instance.
        if (!(other instanceof OperationsListState)) {
            return false;
        }
        OperationsListState operationsListState = (OperationsListState) other;
        return this.isCustomDates == operationsListState.isCustomDates && this.isDefaultPeriod == operationsListState.isDefaultPeriod;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to
        // 1231*31 + 1237 = 39398.
        return (Boolean.hashCode(this.isCustomDates) * 31) + Boolean.hashCode(this.isDefaultPeriod);
    }

    @Override
    public final String toString() {
        return "OperationsListState(isCustomDates=" + this.isCustomDates + ", isDefaultPeriod=" + this.isDefaultPeriod + ")";
    }
}
