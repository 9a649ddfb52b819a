package ru.telvoro.mirovan.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Модель списка заявок на кредит
 *
 * @param widgetState состояние отображения виджета
 * @param items список заявок
 */
@Parcelize
internal data class LoanRequestListModel(
    val widgetState: WidgetState = WidgetState.CONTENT,
    val items: List<LoanRequestModel> = listOf()
) : DelegateAdapter.ItemType, Parcelable {
    /**
     * A model built with no arguments is CONTENT with an empty list, not LOADING or ERROR.
     */
    enum class WidgetState {
        LOADING, ERROR, CONTENT
    }
}
