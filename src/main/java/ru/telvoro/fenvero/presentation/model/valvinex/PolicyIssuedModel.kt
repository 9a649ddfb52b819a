/*
 * Bundles an issued policy with the client tariff and two section titles; the upgrade banner
 * defaults to null, so it is optional.
 */
package ru.telvoro.fenvero.presentation.model.valvinex

import ru.telvoro.fenvero.domain.entity.ValviNexPrivilegeEntity
import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff

data class PolicyIssuedModel(
    val data: ValviNexPrivilegeEntity.PolicyIssuedEntity,
    val tariff: PrivilegeClientTariff,
    val insuranceDetailsTitle: String,
    val conditionsTitle: String,
    val upgradeToDmsBanner: UpgradeToDmsBannerModel? = null,
)
