/*
 * Groups OfferIcon entries into one column, held in a mutable ArrayList.
 */
package app.cashback.state

internal data class OffersIconsColumn(
    val icons: ArrayList<OfferIcon>,
)
