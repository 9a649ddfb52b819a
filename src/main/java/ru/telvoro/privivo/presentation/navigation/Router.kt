/*
 * Navigation contract for the PriviVo screens, covering start, main, details, URLs, penalty and
 * arrest info, operations, back and close.
 */
package ru.telvoro.privivo.presentation.navigation

import ru.telvoro.privivo.domain.entity.PriviVoInfoEntity
import ru.telvoro.privivo.domain.entity.AccountPenaltyInfoEntity
import ru.telvoro.privivo.presentation.ui.PriviVoActivity
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype

interface Router {
    fun openStart()
    /**
     * PriviVoActivity passes itself in here on every onVisible call, which comes after openStart
     * has run in onCreate.
     */
    fun openFrom(activity: PriviVoActivity)
    fun openMain()
    fun close()
    fun openBack()
    fun openUrl(url: String)
    fun openPenaltyInfo(accountPenaltyInfoEntity: AccountPenaltyInfoEntity)
    fun openArrestInfo(priviVoInfoEntity: PriviVoInfoEntity)
    fun openDetails()
    fun openOperation(subtype: TransactionOperationSubtype)
}
