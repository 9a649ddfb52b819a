/*
 * Decoded response carrying person records, one product data entity and an optional message that
 * defaults to null when absent.
 */
package ru.telvoro.lansaria.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.lansaria.domain.entity.ProductDataEntity

@Serializable
data class PersonalDataResponseDto(
    val personData: List<PersonDataDto>,
    val productData: ProductDataEntity,
    val message: String? = null,
)
