/*
 * Holds which operation groups are selected, which transfer operation types are chosen, and the
 * products picked per group type; it can be serialized and passed as a Parcelable. The nested
 * Initial object supplies the starting state, so callers write
 * SelectedOperationGroupsEntity.Initial() to get a new default instance.
 */
package ru.telvoro.cytelix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Доменная модель для хранения информации о выбранных группах операций
 */
@Serializable
@Parcelize
data class SelectedOperationGroupsEntity(
    val isTransferGroupSelected: Boolean,
    val isWithdrawalGroupSelected: Boolean,
    val selectedTransferOperationTypes: Set<OperationType>,
    val selectedAccountsToProtect: Map<GroupType, Set<SelectedProductsEntity.ProductItem>?>
): Parcelable {
    /**
     * Начальные значения для состояния выбранных групп операций
     */
    object Initial {
        /**
         * Defaults select only the transfer group, with three transfer types, and map both groups
         * to empty sets rather than null, even though the map type allows null values.
         */
        operator fun invoke(): SelectedOperationGroupsEntity = SelectedOperationGroupsEntity(
            isTransferGroupSelected = true,
            isWithdrawalGroupSelected = false,
            selectedTransferOperationTypes = setOf(
                OperationType.PHONE_TRANSFER,
                OperationType.TRANSFER_C2C,
                OperationType.TRANSFER_BY_REQUISITES
            ),
            selectedAccountsToProtect = mapOf(
                GroupType.TRANSFERS to emptySet(),
                GroupType.CASH_WITHDRAWAL to emptySet()
            )
        )
    }

}
