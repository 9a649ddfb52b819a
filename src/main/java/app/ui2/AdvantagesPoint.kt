/*
 * One advantage entry: a one-line title above a description of up to two lines.
 */
package app.ui2

public data class AdvantagesPoint(
    val title: String,
    val description: String,
)
