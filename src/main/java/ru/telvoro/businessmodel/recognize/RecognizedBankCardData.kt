package ru.telvoro.businessmodel.recognize

/**
 * Information obtained from a bank card.
 *
 * @param pan bank card number
 * @param expireDate bank card expiration date
 * @param name cardholder's name specified in the card
 */
data class RecognizedBankCardData(
    val pan: String,
    val expireDate: String,
    val name: String
)
