/*
 * Biometric view event carrying the new repeated password text as a string.
 */
package app.auth.events

data class RepeatPasswordValueChanged(val newValue: String) : BiometricViewEvent() {
    override fun toString(): String {
        return "RepeatPasswordValueChanged(newValue=$newValue)"
    }
}
