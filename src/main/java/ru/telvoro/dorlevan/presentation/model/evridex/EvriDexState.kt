package ru.telvoro.dorlevan.presentation.model.evridex

import androidx.compose.runtime.Immutable

import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState

/**
 * Состояние экрана с бюджетом и историей.
 */
@Immutable
data class EvriDexState(
    val expenseWidgetState: CategoryBreakdownState? = null,
    val selectedCategory: CategoryEntity,
    val selectedSubCategory: CategoryEntity? = null,
) : CoreViewState
