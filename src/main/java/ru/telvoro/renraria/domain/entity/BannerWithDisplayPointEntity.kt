/*
 * Pairs an ElbeVelEntity with a BannerDisplayPointEntity; @Immutable tells Compose that instances
 * are stable, so equal values can skip recomposition.
 */
package ru.telvoro.renraria.domain.entity

import androidx.compose.runtime.Immutable

import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

@Immutable
internal data class BannerWithDisplayPointEntity(
    val entity: ElbeVelEntity,
    val displayPoint: BannerDisplayPointEntity
)
