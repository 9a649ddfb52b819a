/*
 * Declares a component that exposes the module API and Router, and creates two view models: one
 * from card data plus accounts, and one from a card id.
 */
package ru.telvoro.selfbindingforthecard.di

import activatecard.viewmodel.AccountSelectionViewModel
import activatecard.viewmodel.ActivateCardViewModel
import ru.telvoro.selfbindingforthecard.NormeLixForTheCardApi
import ru.telvoro.selfbindingforthecard.presentation.navigation.Router

interface NormeLixForTheCardComponent {
    fun getApi(): NormeLixForTheCardApi

    fun getRouter(): Router

    /**
     * accounts is List<*>, so element types are unchecked here.
     */
    fun createBindingScreen(
        cardId: String,
        cardNumber: String,
        accounts: List<*>,
        showAccountFromGroup: Boolean
    ): AccountSelectionViewModel

    fun createCardScreen(cardId: String): ActivateCardViewModel
}
