/*
 * Starting values for the form; every field has a default, so an empty instance has no name, no
 * amount and no rules.
 */
package ru.telvoro.belnolor.domain.entity

import ru.telvoro.businessmodel.belnolor.BelnoLorRulesData

data class InitParamsEntity(
    val initialName: String? = null,
    val initialAmount: Double? = null,
    val rules: List<BelnoLorRulesData> = emptyList()
)
