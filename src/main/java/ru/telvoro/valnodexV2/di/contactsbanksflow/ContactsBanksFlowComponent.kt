/*
 * Exposes what a contacts-and-banks screen flow draws on: view models, action sets and Compose
 * content as ready-made properties, plus two functions that build new view models from input.
 * createContactTransferFlow turns an optional contact into a ContactsBanksFlowViewModel, and
 * openValnoDex turns a ValnoDexOpenModel into a ChecksViewModelBase.
 */
package ru.telvoro.valnodexV2.di.contactsbanksflow

import app.torlemex.BanksErrorViewModel
import app.torlemex.BankSearchViewModel
import app.torlemex.ContactsBanksFlowViewModel
import app.torlemex.ContactsBanksViewModel
import app.torlemex.ContactsViewModel
import valnodex.checks.ChecksViewModelBase

import ru.telvoro.businessmodel.valnodex.ValnoDexOpenModel
import ru.telvoro.valnodexV2.ContactsLoaderActions
import ru.telvoro.valnodexV2.LansaDexActions
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.presentation.ui.compose.ContactsContent

interface ContactsBanksFlowComponent {

    /**
     * Callers receive a BankSearchViewModel here, whatever the property name suggests.
     */
    val contactsFlowStore: BankSearchViewModel

    val banksFlowStore: BanksErrorViewModel

    val flowRouter: ContactsViewModel

    val transferFlowStore: ContactsBanksViewModel

    val contactsLoaderActions: ContactsLoaderActions

    val lansaDexActions: LansaDexActions

    /**
     * The parameter is nullable, so callers may start the flow with no contact chosen.
     */
    fun createContactTransferFlow(contact: ContactEntity?): ContactsBanksFlowViewModel

    val contactsContent: ContactsContent

    fun openValnoDex(data: ValnoDexOpenModel): ChecksViewModelBase

}
