/*
 * Continue, carrying no data, is the sheet's only view event.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ProofIncomeBottomSheetViewEvent : CoreViewEvent {
    data object Continue : ProofIncomeBottomSheetViewEvent()
}
