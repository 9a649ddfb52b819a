/*
 * Immutable view state holding a single loading flag. Two instances are equal exactly when their
 * flags match, the hash code follows the flag, and toString prints it under the label
 * LoadingState.
 */
package transfer3;


public final class LoadingViewState extends TransferViewState {
    public final boolean isLoading;

    public LoadingViewState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true; otherwise both the type and the flag must
        // match.
        if (this != obj) {
            if (!(obj instanceof LoadingViewState)) {
                return false;
            }
            if (this.isLoading != ((LoadingViewState) obj).isLoading) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return "LoadingState(isLoading=" + this.isLoading + ")";
    }
}
