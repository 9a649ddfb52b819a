/*
 * Holds optional analytics fields and flattens them into a string map in which only non-null
 * fields appear.
 */
package app.valdetor.analytics

data class ValdeTorAnalyticsParams(
    val entryPoint: ProductTypeAnalytics?,
    val lpc: String?,
    val gpc: String?,
    val productName: String?,
    val currency: String?
) {
    constructor(entryPoint: ProductTypeAnalytics?) : this(entryPoint, null, null, null, null)

    /**
     * With every field null the map is empty. entryPoint is stored as its value under entry_point.
     */
    fun toMap(): Map<String, String> = buildMap {
        entryPoint?.let { put("entry_point", it.value) }
        lpc?.let { put("lpc", it) }
        gpc?.let { put("gpc", it) }
        productName?.let { put("product_name", it) }
        currency?.let { put("currency", it) }
    }
}
