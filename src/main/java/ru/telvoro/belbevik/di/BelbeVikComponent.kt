/*
 * Exposes an API object, a router, a contacts actions object and getters that each return a
 * distinct view model type. Two of the methods take input: a phone string and a FlowInfo.
 */
package ru.telvoro.belbevik.di

import melvolio.personalinfo.AgreementViewModel
import melvolio.personalinfo.CardRecipientViewModel
import melvolio.personalinfo.ClientNotExistViewModel
import melvolio.personalinfo.ContactsViewModel
import melvolio.personalinfo.GarriTroCardViewModel
import melvolio.personalinfo.PersonalInfoViewModel
import melvolio.personalinfo.ShowMainScreenViewModel
import ru.telvoro.belbevik.BelbeVikApi
import ru.telvoro.belbevik.ContactsActions
import ru.telvoro.belbevik.domain.entity.FlowInfo
import ru.telvoro.belbevik.presentation.navigation.Router

interface BelbeVikComponent {
    val belbeVikApi: BelbeVikApi

    fun getRouter(): Router
    fun getFlowComponent(): ContactsViewModel

    /**
     * Takes a phone string and returns a PersonalInfoViewModel.
     */
    fun createNavigation(
        linkPhone: String,
    ): PersonalInfoViewModel

    /**
     * The FlowInfo argument is the only input, and the result is an AgreementViewModel.
     */
    fun createFlow(flowInfo: FlowInfo): AgreementViewModel

    fun getOperationsComponent(): ShowMainScreenViewModel

    fun getCardsComponent(): CardRecipientViewModel

    fun getDeliveryComponent(): ClientNotExistViewModel

    fun getNotificationComponent(): GarriTroCardViewModel

    fun getContactsActions(): ContactsActions
}
