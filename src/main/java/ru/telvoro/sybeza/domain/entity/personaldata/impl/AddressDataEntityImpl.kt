/*
 * Holds registration and residence address strings plus an optional match flag, as a
 * kotlinx-serializable value implementing AddressDataEntity.
 */
package ru.telvoro.sybeza.domain.entity.personaldata.impl

import kotlinx.serialization.Serializable
import ru.telvoro.sybeza.domain.entity.personaldata.AddressDataEntity

/**
 * The match flag defaults to null, so serialized input may omit it, while both address strings are
 * required.
 */
@Serializable
data class AddressDataEntityImpl(
    override val isResidenceAddressMatchesRegistrationAddress: Boolean? = null,
    override val registrationAddress: String,
    override val residenceAddress: String,
) : AddressDataEntity
