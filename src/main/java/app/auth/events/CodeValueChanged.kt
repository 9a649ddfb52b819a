/*
 * Settings view event carrying a new code value string, equal by value.
 */
package app.auth.events

data class CodeValueChanged(val codeValue: String) : SettingsViewEvent() {
    override fun toString(): String {
        return "CodeValueChanged(codeValue=$codeValue)"
    }
}
