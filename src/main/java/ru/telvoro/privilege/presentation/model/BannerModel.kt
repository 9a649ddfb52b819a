package ru.telvoro.privilege.presentation.model

import ru.telvoro.privilege.domain.entity.FreeStatus
import ru.telvoro.privilege.domain.entity.Tariff

/**
 * Модель баннера привилегий.
 */
data class BannerModel(
    val title: String,
    val subtitle: String,
    val tariff: Tariff,
    val isFree: Boolean,
    val freeStatus: FreeStatus,
)
