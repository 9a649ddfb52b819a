/*
 * Immutable screen state for lounges: a title, a fee-tariff flag, two independently loaded
 * sections (privileges and history), each Loading, Error or Content, and an optional refund
 * operation that defaults to null.
 */
package ru.telvoro.telbetec.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.telbetec.domain.entity.LoungeEntity

@Immutable
data class LoungesState(
    val title: String,
    val privilegeState: PrivilegeState,
    val historyState: HistoryState,
    val isFeeTariff: Boolean,
    val refundOperation: RefundOperation? = null
) : CoreViewState {

    @Immutable
    sealed interface PrivilegeState {

        data object Loading : PrivilegeState

        data object Error : PrivilegeState

        data class Content(
            val subtitle: String?,
            val limitsButtonText: String?,
            val description: String,
            val buttonsBlock: ButtonsBlock?
        ) : PrivilegeState {
            /**
             * A null buttonsBlock leaves Content without buttons; otherwise it is either
             * restaurant cards with a subtitle and enabled flag, or one primary button.
             */
            sealed interface ButtonsBlock {

                data class LoungeRestaurantCards(
                    val restaurantsCardSubtitle: String,
                    val enable: Boolean
                ) : ButtonsBlock

                data object PrimaryLoungeButton : ButtonsBlock
            }
        }
    }

    @Immutable
    sealed interface HistoryState {

        data object Loading : HistoryState

        data object Error : HistoryState

        /**
         * The visit list and the find-operation flag travel together, so both update in one state
         * copy.
         */
        data class Content(
            val showFindOperationButton: Boolean,
            val operations: List<LoungeEntity.HistoryEntity.VisitEntity>
        ) : HistoryState
    }

    @Immutable
    sealed interface RefundOperation {
        data class SingleRefund(
            val model: LoungeEntity.HistoryEntity.VisitEntity
        ) : RefundOperation

        data class MultipleRefund(
            val title: String,
            val visitsCount: Int
        ) : RefundOperation
    }
}
