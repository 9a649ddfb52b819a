/*
 * Internal sealed event set with three singleton actions: back, details tap and retry.
 */
package ru.telvoro.taxdeduction.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface TaxDeductionViewEvent : CoreViewEvent {
    data object BackClick : TaxDeductionViewEvent
    data object DetailsTapped : TaxDeductionViewEvent
    data object RetryClick : TaxDeductionViewEvent
}
