/*
 * Pairs a possibly null region code with a maximum number length.
 */
package app.phonecode

data class RegionResult(
    val region: String?,
    val limit: Int
)
