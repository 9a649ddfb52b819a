package app.sybeza.securedloan

/**
 * isFromHowToOrderReportScreen decides where Back leads from the pledge location search.
 */
internal data class Arguments(
    val appNumber: String,
    val isFromHowToOrderReportScreen: Boolean
)
