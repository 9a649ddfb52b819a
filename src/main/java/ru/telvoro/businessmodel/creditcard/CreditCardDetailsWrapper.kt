/*
 * Plain holder for optional card details, null by default, and neither Parcelable nor
 * serializable.
 */
package ru.telvoro.businessmodel.creditcard

data class CreditCardDetailsWrapper(val creditCardDetails: CreditCardDetailsEntity? = null)
