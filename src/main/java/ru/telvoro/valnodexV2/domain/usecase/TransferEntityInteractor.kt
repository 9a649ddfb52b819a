/*
 * Exposes a non-null TransferEntity through getTransfer, alongside setters for its parts:
 * contact-selected, fast pay, amount-valid and commission-shown flags, plus phone, nullable bank,
 * amount, nullable contact, contact list and Pam entities.
 */
package ru.telvoro.valnodexV2.domain.usecase

import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.entity.Pam
import ru.telvoro.valnodexV2.domain.entity.TransferEntity

interface TransferEntityInteractor {
    fun getTransfer(): TransferEntity
    fun setContactSelected(selected: Boolean)
    fun setFastpayEnabled(enabled: Boolean)
    fun setAmountValid(valid: Boolean)
    fun setPhoneNumber(number: String)
    fun setBank(bankEntity: BankEntity?)
    fun setAmount(amount: Double)
    fun setContact(contact: ContactEntity?)
    fun setPamEntities(pamEntities: Pam.PamEntities?)
    fun setContacts(contacts: List<ContactEntity?>?)
    fun setCommissionShown(isShown: Boolean)
}
