/*
 * Serializable cell data: required text plus an optional icon and an optional hint.
 */
package ru.telvoro.calvaro.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.rcapitalcommon.domain.entity.hint.HintTextEntity

/**
 * Icon and hint default to null, so text alone is enough to build a cell.
 */
@Serializable
data class HintCellEntity(
    val text: String,
    val icon: ViennaIconName? = null,
    val hint: HintTextEntity? = null
)
