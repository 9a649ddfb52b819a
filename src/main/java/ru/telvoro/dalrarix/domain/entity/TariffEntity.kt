package ru.telvoro.dalrarix.domain.entity

/**
 * Модель данных списка тарифных планов
 * */
data class TariffEntity(
    val infoBlocks: List<TariffDescriptionEntity> = emptyList()
)
