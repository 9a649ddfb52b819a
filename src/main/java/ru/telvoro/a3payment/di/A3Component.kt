/*
 * Declares the a3 payment feature's dependency surface. It exposes the API, a router
 * implementation and four action handlers as read-only properties. It also has two factory methods
 * that build view models from parameters the caller passes in.
 */
package ru.telvoro.a3payment.di

import app.a3payment.A3RouterImpl
import ru.telvoro.a3payment.A2aActions
import ru.telvoro.a3payment.A3Api
import ru.telvoro.a3payment.A3NorviRoActions
import ru.telvoro.a3payment.AmountInputActions
import ru.telvoro.a3payment.ZaldeMexActions
import ru.telvoro.a3payment.presentation.model.A3ParamsEntity
import ru.telvoro.a3payment.presentation.model.destinationchip.A3DestinationChipState
import a3.amount.viewmodel.A3AmountViewModel
import a3.amount.viewmodel.DestinationChipViewModel

interface A3Component {

    val api: A3Api

    val host: A3RouterImpl

    val norviRoActions: A3NorviRoActions

    val amountInputActions: AmountInputActions

    val zaldeMexActions: ZaldeMexActions

    val a2aActions: A2aActions

    /**
     * Takes the screen's params on each call instead of holding them as a property, so callers
     * must supply them every time.
     */
    fun createPaymentFlow(params: A3ParamsEntity): A3AmountViewModel

    fun createDestinationChipViewModel(params: A3DestinationChipState): DestinationChipViewModel

}
