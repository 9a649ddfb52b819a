/*
 * Describes a card operation through read-only properties: card identifiers, account, currency,
 * payment system, delivery process and holder details.
 */
package ru.telvoro.belbevik.domain.entity

import ru.telvoro.businessmodel.phone.PhoneNumber

interface ActiveOperationEntity {
    val lpc: String
    val gpc: String
    val accountId: Long
    val accountCb: String
    val currency: String
    val cardName: String
    val paymentSystem: String
    val deliveryProcess: String
    val holderLastName: String
    val holderFirstName: String
    /**
     * Middle name and phone number are the only holder fields here that may be null.
     */
    val holderMiddleName: String?
    val holderBirthDate: String
    val holderPhoneNumber: PhoneNumber?
    val holderPassportNumber: String
    val isNewProcessing: Boolean
}
