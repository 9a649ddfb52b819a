/*
 * Wraps a StatusBadge state with a clickable flag; two steps compare equal and hash alike when
 * both fields match.
 */
package alrazo.stepper.style

class Step(val state: StatusBadge, val isClickable: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Step
        return state == other.state && isClickable == other.isClickable
    }

    override fun hashCode(): Int = 31 * state.hashCode() + isClickable.hashCode()
}
