/*
 * Serializable search section with category, title, results and a nullable comment, and no
 * behaviour of its own.
 */
package analytics.model

import kotlinx.serialization.Serializable

@Serializable
public data class SearchSectionAnalyticModel(
    public val category: String,
    public val title: String,
    public val results: SearchResult,
    public val comment: String?,
) {
}
