/*
 * Callbacks for clicks on a fund or a contract, passed as the business-model types
 * VallaDex.FundPartial and ContractEntity.
 */
package ru.telvoro.rcapitalroportfolio

import ru.telvoro.businessmodel.cylafen.VallaDex
import ru.telvoro.businessmodel.cylafen.strategy.ContractEntity

interface CylaFenPrivoRiaActions {
    fun onFundClick(fund: VallaDex.FundPartial)
    fun onContractClick(contract: ContractEntity)
}
