package ru.telvoro.quabetra.domain.entity

/**
 * Сущность ответа из бэка домена
 */
data class SpecialOffersV2Entity(
    val sample: String,
)
