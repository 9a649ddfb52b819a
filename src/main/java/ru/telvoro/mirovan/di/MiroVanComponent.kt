/*
 * Declares the MiroVan dependency-injection entry point. It builds view models from a deeplink
 * destination type, a single loan request model, a list of requests or no input, and exposes the
 * router and the MiroVanApi. Method names do not always match the returned types, so go by the
 * return types.
 */
package ru.telvoro.mirovan.di

import app.loanrequest.widget.AllRequestsDialogViewModel

import app.loanrequest.MiroVanViewModel
import app.loanrequest.MiroVanStatusViewModel
import app.loanrequest.MiroVanViewModel2

import ru.telvoro.mirovan.MiroVanApi
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.mirovan.presentation.navigation.DeeplinkDestinationType
import ru.telvoro.mirovan.presentation.navigation.Router

interface MiroVanComponent {
    fun getDeeplinkHandler(type: DeeplinkDestinationType): MiroVanViewModel
    fun getMiroVanComponentV2(model: LoanRequestModel): MiroVanStatusViewModel
    fun getMiroVanNavigator(): MiroVanViewModel2
    fun getRouter(): Router
    fun getFlowComponentsRepository(requests: List<LoanRequestModel>): AllRequestsDialogViewModel
    fun getMiroVanRepository(): MiroVanApi
}
