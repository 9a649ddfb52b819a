/*
 * Checks whether an address entity holds the addresses it needs.
 */
@file:JvmName("AddressDataEntityKt")

package ru.telvoro.sybeza.domain.entity.personaldata

import extensions.isNotNullOrEmpty

/**
 * Registration must pass isNotNullOrEmpty. Residence is checked only when the flag is exactly
 * false, so a null or true flag skips it.
 */
fun AddressDataEntity.isAddressEntityFilled() =
    registrationAddress.isNotNullOrEmpty() && if (isResidenceAddressMatchesRegistrationAddress == false) residenceAddress.isNotNullOrEmpty() else true
