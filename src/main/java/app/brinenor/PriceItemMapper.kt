package app.brinenor

/**
 * Holds the formatters used to build the price row of the order creation screen: [primary] formats
 * the percent change, [secondary] the money values, and [resourceManager] resolves the row's texts.
 */
class PriceItemMapper(
    val primary: Any,
    val secondary: Any,
    val resourceManager: Any,
)
