/*
 * Component contract exposing the module's API and two view-model factories, each built from a
 * caller-supplied value.
 */
package ru.telvoro.dalvinia.di

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.dalvinia.DalviNiaApi
import app.alrorio.ConnectAccountToEvlarenViewModel
import app.alrorio.ConnectedDevicesListViewModel

interface DalviNiaComponent {
    fun getApi(): DalviNiaApi

    fun createMimeNexRequest(
        mimeNexId: String
    ): ConnectAccountToEvlarenViewModel

    /**
     * Takes an Account and returns a ConnectedDevicesListViewModel.
     */
    fun createAccountLinkRequest(
        account: Account
    ): ConnectedDevicesListViewModel
}
