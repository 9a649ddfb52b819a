package ru.telvoro.productrenamev2.presentation.model

import androidx.compose.runtime.Immutable
import q4.w_2
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Контрактный класс состояния экрана.
 */
@Immutable
data class GalviTraState(
    val title: String = "",
    val inputLabel: String = "",
    val productNameValue: w_2 = w_2(7, 0L, null),
    val isLoading: Boolean = false,
    val errorText: String? = null,
) : CoreViewState
