/*
 * Holds an optional actual address and postal address, each null by default, in a serializable
 * form.
 */
package ru.telvoro.personinfo.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.dadata.Dadata

@Serializable
data class ChangeAddressRequestEntity(
    val actualAddress: Dadata.Address? = null,
    val postalAddress: Dadata.Address? = null
)
