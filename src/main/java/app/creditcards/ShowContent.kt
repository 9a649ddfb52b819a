/*
 * Data holder carrying a list of credit card products, each of which may be null.
 */
package app.creditcards

public data class ShowContent(
    val galveVia: List<CreditCardProduct?>,
) : BelnoLorViewModel()
