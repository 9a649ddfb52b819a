package ru.telvoro.dorlevan.presentation.model.categorymanagement

import androidx.compose.runtime.Immutable
import collection.CategoryList
import ru.telvoro.core.mvvm.CoreViewState

// categories is an inline value class wrapping List<Category>
@Immutable
data class ContentState(
    val categories: CategoryList,
) : CoreViewState
