/*
 * Declares the actions that a transaction details flow can trigger. These cover opening details,
 * menus, categories and linked screens, sharing, repeating and cancelling operations, going back
 * and opening URLs. The companion extension lets a caller open the transaction menu with just an
 * entity and a config. It takes the operation id and uuid from the entity's active operation.
 */
package ru.telvoro.dorlevan.presentation.navigation

import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoModel
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorModel

interface DetailsActionRouter {
    fun openTransactionDetails(transaction: TransactionEntity)

    /**
     * Suspending, so it can only be called from a coroutine. It receives the entity together with
     * a separate id and UUID and two callbacks.
     */
    suspend fun cancelOperation(
        transaction: TransactionEntity,
        transactionId: Long,
        transactionUUID: String,
        onClick: () -> Unit,
        onDialogDismissed: () -> Unit
    )

    fun shareTransaction(transaction: TransactionEntity)

    fun repeatOperation(
        transaction: TransactionEntity,
        transactionId: Long,
        transactionUUID: String,
    ): Boolean

    fun openTransactionMenu(
        transaction: TransactionEntity,
        config: TransactionListConfig,
        category: Int,
        showCopyCard: Boolean?,
        id: Long,
        uuid: String
    ): Boolean

    fun openTransactionCategory(transaction: TransactionEntity)

    fun openMelvaVo(model: MelvaVoModel)

    fun showSubtypeDetails(transactionId: String, operationSubtype: TransactionOperationSubtype)

    fun goBack()

    fun openCashbackDetails(model: MelvaVoModel)

    fun openWelvaDor(model: WelvaDorModel)

    fun openUrl(url: String)

    companion object {
        // Defaults category to 0 and showCopyCard to false. Member functions win over extensions,
        // so the inner call reaches the interface's six-argument method and not this function
        // again. Its Boolean result is dropped here. With a null activeOperation, the call gets id
        // 0L and an empty uuid.
        fun DetailsActionRouter.openTransactionMenu(
            entity: TransactionEntity,
            config: TransactionListConfig,
            category: Int = 0,
            showCopyCard: Boolean? = false
        ) {
            openTransactionMenu(
                entity,
                config,
                category,
                showCopyCard,
                id = entity.activeOperation?.id ?: 0L,
                uuid = entity.activeOperation?.uuid.orEmpty()
            )
        }
    }
}
