/*
 * Immutable holder for a title and subtitle, either of which may be null.
 */
package app.calculator

data class Feature(
    val title: String?,
    val subTitle: String?,
)
