/*
 * Data class forwarding its required message string to NamedValue.
 */
package biometrics.result

data class HardwareNotAvailable(val message: String) : NamedValue(message)
