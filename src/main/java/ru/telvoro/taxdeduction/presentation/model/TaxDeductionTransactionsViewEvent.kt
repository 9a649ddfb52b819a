/*
 * Sealed event set for the transactions screen, holding only a back click.
 */
package ru.telvoro.taxdeduction.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface TaxDeductionTransactionsViewEvent : CoreViewEvent {
    data object BackClick : TaxDeductionTransactionsViewEvent
}
