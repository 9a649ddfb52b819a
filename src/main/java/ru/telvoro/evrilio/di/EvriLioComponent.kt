/*
 * Declares a component that hands out the module's API object and builds view models, each from
 * the entity or operation parameters passed to its factory method; callers depend only on these
 * signatures.
 */
package ru.telvoro.evrilio.di

import accountsettings.AccountSettingsViewModel
import accountsettings.BrasaVoConfirmViewModel
import analytics6.OperationSource
import app.accountstate.OperationStageViewModel
import app.core.baseevent.DissolveViewModel
import ixtato.IxtaToViewModel
import ru.telvoro.businessmodel.cylafen.fund.details.RepaymentPanicWarnEntity
import ru.telvoro.rcapitalcommon.domain.entity.operations.OperationType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.evrilio.EvriLioApi

/** Компонент модуля cylaFen. */
interface EvriLioComponent {

    fun getApi(): EvriLioApi
    /**
     * Returns an BrasaVoConfirmViewModel.
     */
    fun getStrategyFeature(): BrasaVoConfirmViewModel
    /**
     * Builds a DissolveViewModel for the given strategy contract.
     */
    fun createStrategyContract(contract: StrategyContractEntity): DissolveViewModel
    /**
     * Takes both a type name string and an OperationType value, and operationPath may contain null
     * elements.
     */
    fun createOperationScreen(
        operationTypeName: String,
        operationPath: List<String?>,
        source: OperationSource,
        operationType: OperationType
    ): OperationStageViewModel

    /**
     * Builds an AccountSettingsViewModel from the operation source alone.
     */
    fun createOperationFeature(source: OperationSource): AccountSettingsViewModel
    /**
     * Returns a IxtaToViewModel built from the given panic warning.
     */
    fun createPanicWarnDialog(entity: RepaymentPanicWarnEntity): IxtaToViewModel
}
