/*
 * Models the rows of a balance history list as a sealed type: date rows and operation rows with
 * title, subtitle, reward and type.
 */
package ru.telvoro.qualelix.presentation.model

import androidx.compose.runtime.Stable
import ru.telvoro.qualelix.domain.entity.BalanceHistoryEntity

@Stable
sealed interface BalanceHistoryItemModel {

    data class OperationDateModel(val date: String) : BalanceHistoryItemModel

    /**
     * Only title may be null.
     */
    data class OperationModel(
        val title: String?,
        val subtitle: String,
        val reward: Int,
        val type: BalanceHistoryEntity.HistoryOperationEntity.HistoryOperationType,
    ) : BalanceHistoryItemModel
}
