/*
 * Declares offer tracking: only trackingId is required, and the offer and category ids default to
 * null.
 */
package ru.telvoro.quabebex

interface QuabeBexApi {

    fun trackOffer(offerId: String? = null, categoryId: String? = null, trackingId: String)
}
