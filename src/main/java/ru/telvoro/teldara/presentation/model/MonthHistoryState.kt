/*
 * View state for month history: a title plus a SimpleLce wrapping a ListFormatter of any element
 * type.
 */
package ru.telvoro.teldara.presentation.model

import androidx.compose.runtime.Stable
import app.util2.ListFormatter
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce

@Stable
data class MonthHistoryState(
    val title: String,
    val historyModels: SimpleLce<ListFormatter<*>>,
) : CoreViewState
