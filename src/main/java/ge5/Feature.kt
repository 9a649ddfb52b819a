/*
 * Holds an optional title and subtitle; either may be null.
 */
package ge5

data class Feature(
	val title: String?,
	val subtitle: String?,
)
