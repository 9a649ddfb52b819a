/*
 * Serializable record of one insurance program: name, amount with currency, price, term list and a
 * main-program flag.
 */
package ru.telvoro.velbezo.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class InsuranceProgramDto(
    val name: String,
    val totalAmountWithCurrency: String,
    val price: String,
    val term: List<ProductTermDto>,
    val isMain: Boolean
)
