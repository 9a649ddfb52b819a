/*
 * Holds a registration address as text and as Dadata address, both optional.
 */
package ru.telvoro.sylefen.presentation.model

import ru.telvoro.businessmodel.dadata.Dadata

data class AddressModel(
    val registrationAddress: String? = null,
    val regDadataAddress: Dadata.Address? = null
)
