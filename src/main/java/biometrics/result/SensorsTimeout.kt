/*
 * Result type with a single message that is forwarded to NamedValue.
 */
package biometrics.result

data class SensorsTimeout(val message: String) : NamedValue(message)
