/*
 * Data for one recommended offer card: id, brand name, preview text and banner picture string.
 */
package app.cashback.state

data class RecommendedOfferItem(
    val offerId: String,
    val brandName: String,
    val offerPreview: String,
    val bannerPicture: String,
)
