/*
 * Carries a form's product, optional debit and credit card ids, person, identity document and
 * addresses, plus the postal address type and email, each paired with a flag saying whether it
 * changed.
 */
package ru.telvoro.lansaria.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.lansaria.domain.entity.BankCardIdDataEntity
import ru.telvoro.lansaria.domain.entity.FormAddressEntity
import ru.telvoro.lansaria.domain.entity.IdentityDocumentDataEntity
import ru.telvoro.lansaria.domain.entity.OrderedBankCardDataEntity
import ru.telvoro.lansaria.domain.entity.PersonOverallDataEntity

/**
 * The two flags use the wire names "postalAddressTypeChanged" and "emailChanged". Because
 * debitCard and creditCard default to null, they may be absent when decoding.
 */
@Serializable
data class FormWithChangesParamsDto (
    val product: OrderedBankCardDataEntity,
    val debitCard: BankCardIdDataEntity? = null,
    val creditCard: BankCardIdDataEntity? = null,
    val person: PersonOverallDataEntity,
    val document: IdentityDocumentDataEntity,
    val address: List<FormAddressEntity>,
    val postalAddressType: String,
    @SerialName("postalAddressTypeChanged")
    val isPostalAddressTypeChanged: Boolean,
    val email: String,
    @SerialName("emailChanged")
    val isEmailChanged: Boolean
)
