/*
 * Result type carrying a message for NamedValue; message defaults to empty.
 */
package biometrics.result

data class BiometricsDisabled(val message: String = "") : NamedValue(message)
