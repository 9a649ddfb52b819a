/*
 * Serializable response body for the version-3 categories call: categories must be present in the
 * JSON, while callout may be absent and then defaults to null.
 */
package ru.telvoro.transfersv2.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.transfersv2.domain.entity.CalloutEntity

@Serializable
class PaymentCategoriesDto(
    @SerialName("callout")
    val callout: CalloutEntity? = null,

    @SerialName("categories")
    val categories: List<PaymentCategoryDto>
)
