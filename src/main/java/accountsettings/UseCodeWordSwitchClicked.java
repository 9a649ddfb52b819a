/*
 * View event that carries the new state of the code-word switch. It is compared by value, so two
 * events holding the same flag are equal.
 */
package accountsettings;

public final class UseCodeWordSwitchClicked extends BaseViewEvent {

    public final boolean useCodeWord;

    public UseCodeWordSwitchClicked(boolean useCodeWord) {
        this.useCodeWord = useCodeWord;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UseCodeWordSwitchClicked)) {
            return false;
        }
        UseCodeWordSwitchClicked that = (UseCodeWordSwitchClicked) obj;
        // Equality rests only on the flag, so a true event never equals a false one.
        return this.useCodeWord == that.useCodeWord;
    }

    @Override
    public final int hashCode() {
        // The hash follows equality: each flag value maps to one fixed Boolean hash code, so equal
        // events always hash alike.
        return Boolean.hashCode(this.useCodeWord);
    }

    @Override
    public final String toString() {
        return "UseCodeWordSwitchClicked(useCodeWord=" + this.useCodeWord + ")";
    }
}
