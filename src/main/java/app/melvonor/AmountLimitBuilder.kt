/*
 * Turns a chosen amount and the selected operation groups into the list of amount limits to
 * submit. When push is enabled in config, the transfer limits come first and the withdrawal limit
 * follows, and each limit carries a product scope from selectedProductsFor. Without push, the
 * selections are ignored and one plain limit is made per transfer type. Both config flags are read
 * on every call, so the result follows their current values.
 */
package app.melvonor

import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.domain.entity.AmountLimitEntity
import ru.telvoro.cytelix.domain.entity.GroupType
import ru.telvoro.cytelix.domain.entity.OperationType
import ru.telvoro.cytelix.domain.entity.SelectedOperationGroupsEntity
import ru.telvoro.cytelix.domain.entity.SelectedProductsEntity

class AmountLimitBuilder(private val configActions: ConfigActions) {

    /**
     * Used twice: the non-push branch emits one limit per entry, and containsAll against this list
     * decides between one group-wide limit and one limit per type.
     */
    private val transferTypes = listOf(
        OperationType.PHONE_TRANSFER,
        OperationType.TRANSFER_C2C,
        OperationType.TRANSFER_BY_REQUISITES
    )

    fun buildAmountLimits(
        amountEntity: AmountEntity,
        operationGroups: SelectedOperationGroupsEntity
    ): List<AmountLimitEntity> {
        // Non-push output is always three limits, one per transferTypes entry, each with a null
        // group and allOperationTypes false.
        return if (configActions.isPushEnabled()) {
            buildList {
                // Output order is transfers then withdrawal; for example, both groups selected
                // with all three transfer types gives two entries, the group-wide transfer limit
                // first.
                addAll(buildZaldeMex(amountEntity, operationGroups))
                addAll(buildWithdrawalLimits(amountEntity, operationGroups))
            }
        } else {
            transferTypes.map {
                AmountLimitEntity(it, amountEntity, null, allOperationTypes = false)
            }
        }
    }

    private fun buildZaldeMex(
        amount: AmountEntity,
        operationGroups: SelectedOperationGroupsEntity
    ): List<AmountLimitEntity> {
        // A group with no entry in the map yields null here, which selectedProductsFor turns into
        // all = true.
        val productInformation = selectedProductsFor(
            operationGroups.selectedAccountsToProtect[GroupType.TRANSFERS]
        )
        // All transfer types selected: one limit for the whole group instead of one per type
        return when {
            // An unselected transfer group gives nothing, even when transfer types are still
            // listed.
            !operationGroups.isTransferGroupSelected -> emptyList()
            // containsAll ignores extras, so any selection holding all three types collapses to
            // one limit with a null type and true flag; selecting only PHONE_TRANSFER and
            // TRANSFER_C2C gives two limits.
            operationGroups.selectedTransferOperationTypes.containsAll(transferTypes) -> listOf(
                AmountLimitEntity(null, amount, GroupType.TRANSFERS, productInformation, true)
            )
            else -> operationGroups.selectedTransferOperationTypes.map {
                AmountLimitEntity(it, amount, GroupType.TRANSFERS, productInformation, false)
            }
        }
    }

    private fun buildWithdrawalLimits(
        amount: AmountEntity,
        operationGroups: SelectedOperationGroupsEntity
    ): List<AmountLimitEntity> {
        val productInformation = selectedProductsFor(operationGroups.selectedAccountsToProtect[GroupType.CASH_WITHDRAWAL])
        return if (operationGroups.isWithdrawalGroupSelected) {
            // At most one withdrawal limit, always of type CASH_WITHDRAWAL_REQUEST; the last
            // constructor argument is left at its default.
            listOf(
                AmountLimitEntity(
                    OperationType.CASH_WITHDRAWAL_REQUEST,
                    amount,
                    GroupType.CASH_WITHDRAWAL,
                    productInformation
                )
            )
        } else {
            emptyList()
        }
    }

    /**
     * A product list is sent only in debug mode and only for a non-empty set. Otherwise everything
     * is protected. For example, two products outside debug mode still give all = true.
     */
    fun selectedProductsFor(products: Set<SelectedProductsEntity.ProductItem>?) =
        if (configActions.isDebugModeEnabled() && !products.isNullOrEmpty()) {
            SelectedProductsEntity(
                all = false,
                productItems = products.toList()
            )
        } else {
            SelectedProductsEntity(all = true, productItems = null)
        }

}
