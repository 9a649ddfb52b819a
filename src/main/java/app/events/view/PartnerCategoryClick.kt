/*
 * A view event carrying an offer id that may be null.
 */
package app.events.view

data class PartnerCategoryClick(val offerId: String?) : BaseViewEvent()
