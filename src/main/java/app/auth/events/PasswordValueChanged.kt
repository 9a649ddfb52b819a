/*
 * Biometric view event carrying the new password text, compared by value.
 */
package app.auth.events

data class PasswordValueChanged(val newValue: String) : BiometricViewEvent() {
    override fun toString(): String {
        return "PasswordValueChanged(newValue=$newValue)"
    }
}
