/*
 * Declares accessors that hand out the feature's chat actions, view models, holders, router and
 * ZalvoRiaApi. Return types, not method names, decide what each call yields. For instance,
 * getQuikViewModel yields an EventFlowHolder, getZalvoRiaFeature yields a QuikViewModel, and
 * getDependenciesApi yields a ZalvoRiaRouter.
 */
package ru.telvoro.zalvoria.di

import broker.details.MelneTiaHolder
import app.zalvoria.ZalvoRiaRouter
import app.zalvoria.viewmodel.BrokerNotificationsViewModel
import app.zalvoria.viewmodel.MelneTiaViewModel
import app.zalvoria.viewmodel.BrokerSettingsViewModel
import app.zalvoria.viewmodel.BrokerSupportInfoViewModel
import app.zalvoria.viewmodel.BrokerSupportViewModel
import app.zalvoria.viewmodel.ClosingAccountConfirmationViewModel
import app.zalvoria.viewmodel.ClosingBrokerAccountViewModel
import app.zalvoria.viewmodel.DisableAccountViewModel
import app.zalvoria.viewmodel.QuikViewModel
import app.zalvoria.viewmodel.TaxStatusChangeViewModel
import app.zalvoria.viewmodel.TaxStatusViewModel
import app.bridge6.EventBridge
import app.eventflow.EventFlowHolder
import ru.telvoro.zalvoria.ZalvoRiaApi
import ru.telvoro.zalvoria.ChatActions
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusChangeContent

interface ZalvoRiaComponent
{

	fun getChatActions(): ChatActions
	fun getQuikViewModel(): EventFlowHolder
	fun getWithdrawalViewModel(): DisableAccountViewModel
	fun getUserProfileViewModel(): BrokerSettingsViewModel
	// This is the only accessor with a Boolean input, and callers must supply brokerExist on every
	// call.
	fun getAccountViewModel(brokerExist: Boolean): BrokerSupportViewModel
	fun getRefillViewModel(): TaxStatusViewModel
	fun getCloseAccountViewModel(): BrokerNotificationsViewModel
	fun getNotificationsViewModel(): MelneTiaViewModel
	// Both the content argument and the result are nullable, so callers must handle a null view
	// model.
	fun getTaxStatusViewModel(content: TaxStatusChangeContent?): TaxStatusChangeViewModel?
	fun getBrokerRepository(): ClosingAccountConfirmationViewModel
	fun getBrokerInteractor(): ClosingBrokerAccountViewModel
	fun getZalvoRiaFeature(): QuikViewModel
	fun getBrokerAnalytics(): MelneTiaHolder
	fun getZalvoRiaRouter(): BrokerSupportInfoViewModel
	fun getPreferences(): EventBridge
	fun getDependenciesApi(): ZalvoRiaRouter
	fun getZalvoRiaApi(): ZalvoRiaApi

}
