/*
 * Serializable wrapper for one page of fund operation entities.
 */
package ru.telvoro.zalnozo.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.zalnozo.domain.entity.FundOperationEntity

@Serializable
data class BrineZoDto(
    val items: List<FundOperationEntity>,
)
