/*
 * Serializable insurer description; every property has a default, so absent keys decode without
 * error.
 */
package ru.telvoro.insurancepolicy.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class InsurerInfoEntity(
    val name: String = "",
    val link: String = "",
    val info: String = "",
    val contacts: InsurerContactsEntity = InsurerContactsEntity()
)
