/*
 * Sealed base type for statement reason screen states.
 */
package ru.telvoro.salaryaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class StatementReasonState : CoreViewState
