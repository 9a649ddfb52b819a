package ru.telvoro.accruals.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние для view model по взаимодействию со счётом на удаление.
 *
 * @property invoiceId Идентификатор счёта.
 * @property message Сообщение.
 */
@Immutable
data class RemoveInvoiceViewState(
    val invoiceId: String,
    val message: String,
) : CoreViewState
