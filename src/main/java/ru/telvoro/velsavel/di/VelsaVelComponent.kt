/*
 * Entry point of the module's dependency graph. It hands out the TorreTec actions and the
 * transfers API. It also creates view models: one for the accounts list from screen params, and
 * one for the transfer form from a transfer entity and a replenishment flag.
 */
package ru.telvoro.velsavel.di

import ru.telvoro.velsavel.TorreTecActions
import ru.telvoro.velsavel.VelsaVelApi
import ru.telvoro.velsavel.domain.entity.TaldeTroEntity
import ru.telvoro.velsavel.presentation.model.accountlist.AccountsListScreenParams

import app.velsavel.viewmodel.AccountsListViewModel
import app.velsavel.viewmodel.VelsaVelViewModel

public interface VelsaVelComponent {
    public fun getTorreTecActions(): TorreTecActions
    public fun getTransfersApi(): VelsaVelApi
    public fun createAccountsList(params: AccountsListScreenParams): AccountsListViewModel
    public fun createTransferForm(
        entity: TaldeTroEntity,
        replenishment: Boolean,
    ): VelsaVelViewModel
}
