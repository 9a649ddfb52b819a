/*
 * Result type that passes its required message up to NamedValue.
 */
package biometrics.result

data class BiometricsNotFound(val message: String) : NamedValue(message)
