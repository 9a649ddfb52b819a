package ru.telvoro.accruals.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние для удаления адреса.
 *
 * @property title Название для удаления.
 * @property details Уточнения для удаления.
 */
@Immutable
data class AddressRemoveViewState(
    val title: String,
    val details: String?
) : CoreViewState
