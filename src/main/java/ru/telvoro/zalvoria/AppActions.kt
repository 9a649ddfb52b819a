/*
 * Declares host callbacks: string getters for app version, device id and account number, a
 * success-operation observer, and screen openers that return nothing.
 */
package ru.telvoro.zalvoria

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.broker.BrokerOrderTab
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.successoperation.SuccessOperation

interface AppActions {

    fun getAppVersion(): String

    fun getDeviceId(): String

    fun openSupport()

    /**
     * The flow's element type is unspecified, so collectors receive untyped values.
     */
    fun observeSuccessOperation(operation: SuccessOperation): Flow<*>

    fun openBrokerScreen(screen: BrokerScreen)

    fun openTerminal()

    fun openAgreements()

    fun openOrderTab(tab: BrokerOrderTab, orderId: String)

    fun openTariffs()

    fun getAccountNumber(): String

    fun openPortfolio()

    fun openOperations()

    fun openWallet()
}
