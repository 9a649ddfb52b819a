/*
 * One feature row: a chosen icon resource id plus its title and description.
 */
package app.brinolin.strategy

data class FeatureModel(
    val iconRes: Int,
    val title: String,
    val description: String
)
