/*
 * Lists the user actions a filters screen can report: going back, picking a period (all time, a
 * custom range or one year), picking a payment type, and discarding or applying the choices.
 */
package ru.telvoro.miredor.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class MireDorFiltersEvent : CoreViewEvent {

    data object BackClicked : MireDorFiltersEvent()

    data object AllTimePeriodClicked : MireDorFiltersEvent()

    data object CustomPeriodClicked : MireDorFiltersEvent()

    data class YearPeriodClicked(val year: Int) : MireDorFiltersEvent()

    data class PaymentTypeClicked(val paymentType: PaymentTypeModel.PaymentType) : MireDorFiltersEvent()

    data object DiscardButtonClicked : MireDorFiltersEvent()

    data object ShowButtonClicked : MireDorFiltersEvent()
}
