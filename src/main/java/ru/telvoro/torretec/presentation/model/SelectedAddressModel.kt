/*
 * Holds a registration address text with its optional Dadata address.
 */
package ru.telvoro.torretec.presentation.model

import ru.telvoro.businessmodel.dadata.Dadata

data class SelectedAddressModel(val registrationAddress: String?, val regDadataAddress: Dadata.Address?)
