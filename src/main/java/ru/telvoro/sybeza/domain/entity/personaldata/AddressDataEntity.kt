/*
 * Exposes nullable registration and residence addresses, and a flag saying whether they match.
 */
package ru.telvoro.sybeza.domain.entity.personaldata

interface AddressDataEntity {
    val registrationAddress: String?
    val residenceAddress: String?
    val isResidenceAddressMatchesRegistrationAddress: Boolean?
}
