package ru.telvoro.teldedex.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * UI-модель для элемента дата в диалоге выбора даты
 * @param title текст элемента
 * @param selected флаг выбранного элемента
 */
@Parcelize
data class DateItem(
    val number: Int,
    val title: String = "",
    val selected: Boolean = false
) : DelegateAdapter.ItemType, Parcelable
