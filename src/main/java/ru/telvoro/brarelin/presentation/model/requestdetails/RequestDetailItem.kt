package ru.telvoro.brarelin.presentation.model.requestdetails

import androidx.compose.runtime.Immutable

@Immutable
sealed interface RequestDetailItem {
    /**
     * Placeholder row with no name or value, used for the rows of RequestDetailsState.loading.
     */
    data object SkeletonItem : RequestDetailItem

    /**
     * @property name Имя детали заявки
     * @property value Значение детали заявки
     */
    data class ContentItem(
        val name: String,
        val value: String,
    ) : RequestDetailItem
}
