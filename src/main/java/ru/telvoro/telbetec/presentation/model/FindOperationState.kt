/*
 * Screen states for the find-operation list: loading, empty, error, or content holding a stable
 * list of date and operation rows.
 */
package ru.telvoro.telbetec.presentation.model

import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.telbetec.domain.entity.TransactionEntity
import java.time.LocalDateTime

interface FindOperationState : CoreViewState {
    data object Loading : FindOperationState

    data object Empty : FindOperationState

    data object Error : FindOperationState

    data class Content(val operations: StableList<OperationModel>): FindOperationState {

        /**
         * Both variants expose date, so one operations list can hold date rows and operation rows
         * alike.
         */
        sealed interface OperationModel {
            val date: LocalDateTime

            data class Date(
                override val date: LocalDateTime
            ) : OperationModel

            /**
             * date defaults to the entity's zoned time with the zone dropped, keeping its
             * wall-clock value.
             */
            data class Operation(
                val entity: TransactionEntity,
                val icon: String? = null,
                override val date: LocalDateTime = entity.zonedDateTime.toLocalDateTime()
            ) : OperationModel
        }
    }
}
