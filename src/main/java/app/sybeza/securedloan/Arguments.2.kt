package app.sybeza.securedloan

/**
 * pledgeLocation may be null. It becomes the initial address and the address used to load
 * appraisers.
 */
data class Arguments(
    val appNumber: String,
    val pledgeLocation: String?,
    val isFromPromo: Boolean,
)
