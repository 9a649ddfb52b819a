/*
 * Bundles a list of ElbeVel banners with a balance that may be null.
 */
package ru.telvoro.mainv2.domain.entity

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

data class ElbeVelWithBalanceEntity(
    val balance: Double?,
    val banners: List<ElbeVelEntity>
)
