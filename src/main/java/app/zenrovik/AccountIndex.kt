/*
 * Holds a balance and three optional positions, empty by default.
 */
package app.zenrovik

data class AccountIndex(
    val maxBalance: Double = 0.0,
    val first: Int? = null,
    val max: Int? = null,
    val zero: Int? = null
)
