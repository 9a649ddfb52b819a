/*
 * View state for creating or editing a category: string option lists for colors and icons,
 * selected indices defaulting to zero, loading/error flags and rule-creation options.
 */
package ru.telvoro.dorlevan.presentation.model.createcategory

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Marks every property as stable for Compose, so an equal state instance lets recomposition be
 * skipped.
 */
@Immutable
data class CreateCategoryState(
    val initialInput: String,
    val backgroundColors: List<String>,
    val iconColors: List<String>,
    val icons: List<String>,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isCreateRuleAvailable: Boolean,
    val isCreateRule: Boolean,
    val createRuleTitle: String,
    val colorIndex: Int = 0,
    val iconIndex: Int = 0,
    val isEditMode: Boolean,
) : CoreViewState
