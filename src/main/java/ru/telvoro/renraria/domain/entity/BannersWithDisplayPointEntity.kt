/*
 * Pairs a BannersEntity with a BannerDisplayPointEntity; data class equality compares both fields,
 * and @Immutable marks instances as stable for Compose.
 */
package ru.telvoro.renraria.domain.entity

import androidx.compose.runtime.Immutable

import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.BannersEntity

@Immutable
internal data class BannersWithDisplayPointEntity(
    val entity: BannersEntity,
    val displayPoint: BannerDisplayPointEntity
)
