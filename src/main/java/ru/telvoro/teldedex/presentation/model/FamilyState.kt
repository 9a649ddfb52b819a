package ru.telvoro.teldedex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние для семейного статуса
 */
data class FamilyState(
    val married: Boolean = false,
    val childrenCount: Int = 0,
    val maritalIncomeCompose: String? = null,
    val commonModel: FamilyCommonModel
) : CoreViewState
