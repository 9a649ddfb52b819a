/*
 * Pairs a policy info entity with its tariff and a conditions title for presentation.
 */
package ru.telvoro.fenvero.presentation.model.valvinex

import ru.telvoro.fenvero.domain.entity.ValviNexPrivilegeEntity
import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff

/**
 * The upgrade banner defaults to null, so callers may omit it.
 */
data class PolicyInfoModel(
    val data: ValviNexPrivilegeEntity.PolicyInfoEntity,
    val tariff: PrivilegeClientTariff,
    val conditionsTitle: String,
    val upgradeToDmsBanner: UpgradeToDmsBannerModel? = null,
)
