/*
 * Holds the text of a subscription promo as one string.
 */
package accountdetails.cashback

data class SubscriptionPromoModel(val text: String)
