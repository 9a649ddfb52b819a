/*
 * Models a main info screen as loading, error or content; only content holds data: categories, a
 * section title and info items.
 */
package ru.telvoro.norleren.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.norleren.domain.entity.MainInfoItemEntity

sealed interface MainInfoState : CoreViewState {
    data object LoadingState : MainInfoState

    data object ErrorState : MainInfoState

    data class ContentState(
        val categories: List<CategoryModel>,
        val infoSectionTitle: String,
        val infoItems: List<MainInfoItemEntity>,
    ) : MainInfoState
}
