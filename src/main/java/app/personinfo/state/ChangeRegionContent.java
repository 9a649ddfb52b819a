/*
 * Value-style ChangeRegionState holding only a loading flag; equality, hash and string form are
 * all derived from that one flag.
 */
package app.personinfo.state;

import ru.telvoro.personinfo.presentation.state.ChangeRegionState;

public final class ChangeRegionContent implements ChangeRegionState {

    public final boolean isLoading;

    public ChangeRegionContent(final boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(final Object other) {
        // Identity short-circuits to true; otherwise the result is true only when the other object
        // is also a ChangeRegionContent with the same isLoading.
        if (this != other) {
            if (other instanceof ChangeRegionContent) {
                final ChangeRegionContent otherContent = (ChangeRegionContent)other;
                if (isLoading == otherContent.isLoading) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isLoading);
    }

    @Override
    public String toString() {
        // Prints, for example, Content(isLoading=true), with the short name Content rather than
        // the class name.
        return "Content(isLoading=" + isLoading + ")";
    }
}
