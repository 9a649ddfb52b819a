/*
 * Pairs a taxpayer country type from the CRS data with whether it is currently selected,
 * defaulting to unselected.
 */
package ru.telvoro.lanroria.presentation.model.additionalinfo.taxpayercountry

import ru.telvoro.lanroria.domain.entity.FullFormEntity

data class TaxPayerCountryTypeListModel(
    val type: FullFormEntity.CrmData.Crs.TaxpayerCountryTypeEnum,
    val isSelected: Boolean = false
)
