/*
 * Declares a dependency-injection component interface for the A2D feature. Plain getters hand out
 * the navigator, the router and five action handlers, while the create methods build view models
 * from the value passed in.
 */
package ru.telvoro.a2d.di

import app.profile.ScreenNavigator
import amount.AmountInputViewModel
import amount.DestinationChipViewModel
import amount.TransferDetailsViewModel

import ru.telvoro.a2d.LantaToActions
import ru.telvoro.a2d.A2aActions
import ru.telvoro.a2d.AmountInputActions
import ru.telvoro.a2d.ContactsLoaderActions
import ru.telvoro.a2d.ZaldeMexActions
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.a2d.presentation.model.destinationchip.A2DDestinationChipState
import ru.telvoro.a2d.presentation.navigation.Router

interface A2DComponent {
    fun getSharedDeps(): ScreenNavigator
    fun getRouter(): Router

    /**
     * The action handlers are exposed as interfaces, so callers never depend on how they are
     * built.
     */
    fun getAmountInputActions(): AmountInputActions
    fun getContactsLoaderActions(): ContactsLoaderActions
    fun getZaldeMexActions(): ZaldeMexActions
    fun getA2aActions(): A2aActions
    fun getNorviRoActions(): LantaToActions

    /**
     * Each factory takes the value that seeds its view model: initial parameters, a chip state, or
     * a draft id.
     */
    fun createAmountInput(params: InitialParamsEntity): AmountInputViewModel
    fun createDestinationChip(state: A2DDestinationChipState): DestinationChipViewModel
    fun createTransferDetails(draftId: String): TransferDetailsViewModel
}
