/*
 * Plain value holder, not an adapter item: title, description, average-price flag, analytics name.
 */
package app.dalrarel.items

data class SecurityDetailDescriptionData(
    val title: String,
    val description: String,
    val averagePriceHint: Boolean,
    val analyticsElementName: String?
)
