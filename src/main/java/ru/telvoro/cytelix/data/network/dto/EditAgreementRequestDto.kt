/*
 * Wraps amount limits in a kotlinx-serializable object for an agreement edit request.
 */
package ru.telvoro.cytelix.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.AmountLimitEntity

@Serializable
data class EditAgreementRequestDto(
    val amountLimits: List<AmountLimitEntity>,
)
