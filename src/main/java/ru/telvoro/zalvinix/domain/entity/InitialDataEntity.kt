package ru.telvoro.zalvinix.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Данные по документам пришедшие после инициализации.
 *
 * @property snils СНИЛС.
 * @property document Документ.
 * @property operationId Идентификатор операции.
 */
@Serializable
data class InitialDataEntity(
    val snils: String,
    @SerialName("cbdc020")
    val document: String,
    @SerialName("operId")
    val operationId: String,
)
