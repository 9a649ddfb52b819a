/*
 * Lists what a component must provide: the REST client, a router and the transfer state.
 */
package ru.telvoro.me2me.di

import ru.telvoro.me2me.data.network.api.RestApi
import ru.telvoro.me2me.presentation.navigation.Router
import app.transfer.data.TransferState2

interface SharedDependencies {
    fun getRestApi(): RestApi

    fun getRouter(): Router
    fun getSharedApi(): TransferState2
}
