/*
 * Holds a parameter's name, value, inline class name and boolean flags.
 */
package app.state3

public data class ParameterInformation(
    val name: String,
    val value: Any?,
    val fromDefault: Boolean,
    val static: Boolean,
    val compared: Boolean,
    val inlineClass: String?,
    val stable: Boolean
)
