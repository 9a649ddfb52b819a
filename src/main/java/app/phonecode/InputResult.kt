/*
 * Immutable snapshot of one formatting pass, defaulting to empty text with no region and unlimited
 * length.
 */
package app.phonecode

data class InputResult(
    val text: String = "",
    val formated: String = "",
    val cursor: Int = 0,
    val assistanceType: PhoneCodeMode = PhoneCodeMode.NONE,
    val region: RegionResult = RegionResult(
        region = null,
        limit = Int.MAX_VALUE
    )
)
