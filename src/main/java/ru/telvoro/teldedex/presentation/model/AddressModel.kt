/*
 * Holds a registration address as text and as an optional Dadata address.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.businessmodel.dadata.Dadata

data class AddressModel(
    val registrationAddress: String? = null,
    val regDadataAddress: Dadata.Address? = null,
)
