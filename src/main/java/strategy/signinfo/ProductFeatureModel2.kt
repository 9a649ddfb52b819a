/*
 * Pairs a title with an icon resource, and toString prints the type name ProductFeatureModel.
 */
package strategy.signinfo

data class ProductFeatureModel2(
    val title: String,
    val iconRes: Int
) {
    override fun toString(): String {
        return "ProductFeatureModel(title=$title, iconRes=$iconRes)"
    }
}
