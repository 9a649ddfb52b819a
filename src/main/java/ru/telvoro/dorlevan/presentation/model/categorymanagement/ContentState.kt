/*
 * Screen state holding the categories to show; `@Immutable` lets Compose treat it as stable and
 * skip unchanged recompositions.
 */
package ru.telvoro.dorlevan.presentation.model.categorymanagement

import androidx.compose.runtime.Immutable
import ru.telvoro.dorlevan.presentation.model.changecategory.Category
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class ContentState(
    val categories: List<Category>,
) : CoreViewState
