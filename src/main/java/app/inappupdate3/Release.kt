/*
 * Holds a release as one URL string, with value-based equality.
 */
package app.inappupdate3

data class Release(
    val url: String,
)
