/*
 * Holds a client's contact, region, category, passport and legal-address details as an immutable
 * serializable value, where categoryId is the only non-null field without a default.
 */
package ru.telvoro.personinfo.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * When decoded input lacks emailVerificationStatus, kotlinx.serialization fills it with NONE.
 */
@Serializable
data class ClientEntity(
    val email: String?,
    val emailVerificationStatus: UserDetailsEntity.EmailVerificationStatusEntity = UserDetailsEntity.EmailVerificationStatusEntity.NONE,
    val mobilePhone: PhoneNumber?,
    val regionId: Int?,
    val categoryId: Int,
    val passportIssuerCode: String?,
    val passportNumber: String?,
    val passportDate: String?,
    val legalAddress: String?,
    val clientEndDate: String?

)
