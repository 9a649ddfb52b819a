/*
 * Declares the state base for the report-choice screen with an empty body.
 */
package ru.telvoro.lorvimex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class LorviMexChooseReportState : CoreViewState {
}
