/*
 * Pairs a single- or multi-banner state type with its display point entity.
 */
package ru.telvoro.banner.presentation.model

import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity

data class BannerStateConfig(val type: BannerStateType, val displayPoint: BannerDisplayPointEntity)
