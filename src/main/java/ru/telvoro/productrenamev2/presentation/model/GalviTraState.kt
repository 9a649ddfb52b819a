package ru.telvoro.productrenamev2.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Контрактный класс состояния экрана.
 */
@Immutable
data class GalviTraState(
    val title: String = "",
    val inputLabel: String = "",
    val productNameValue: TextFieldValue = TextFieldValue(),
    val isLoading: Boolean = false,
    val errorText: String? = null,
) : CoreViewState
