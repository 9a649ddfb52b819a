/*
 * Exposes the API, the router and a factory that builds a dialog detail view model for a given
 * dialog id.
 */
package ru.telvoro.torsanix.di

import dialogdetail.DialogDetailViewModel
import ru.telvoro.torsanix.LorviNorV2Api
import ru.telvoro.torsanix.presentation.navigation.Router

interface LorviNorV2Component {

    fun getApi(): LorviNorV2Api

    fun getRouter(): Router

    fun createDialogFlow(dialogId: Long): DialogDetailViewModel
}
