package app.sybeza.securedloan

/**
 * isFromHowToOrderReportScreen decides where Back leads from the pledge location search.
 *
 * pledgeLocation may be null. It becomes the initial address and the address used to load
 * appraisers.
 */
data class Arguments(
    val appNumber: String,
    val isFromHowToOrderReportScreen: Boolean,
    val pledgeLocation: String?,
    val isFromPromo: Boolean,
)
