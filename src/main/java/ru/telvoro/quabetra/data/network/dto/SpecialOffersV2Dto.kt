package ru.telvoro.quabetra.data.network.dto

/**
 * DTO ответа бэка для QuabeTra
 */
internal data class SpecialOffersV2Dto(
    val sample: String,
)
