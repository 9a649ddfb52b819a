/*
 * Describes what the deposit details screen can show as one sealed state with three cases: a
 * data-free Skeleton, a Content holding every rendered string and list, and a data-free Error.
 * Content splits its data into header info, an about section and an action list, each an immutable
 * nested model marked for Compose.
 */
package ru.telvoro.depositdetails.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class DepositDetailsState : CoreViewState {

    /**
     * Has no fields, so the same single instance is used every time this case is emitted.
     */
    data object Skeleton : DepositDetailsState()

    data class Content(
        val depositInfo: DepositInfoModel,
        val aboutDeposit: AboutDepositModel,
        val depositActions: DepositActionsModel
    ) : DepositDetailsState() {

        @Immutable
        data class DepositInfoModel(
            val balance: String,
            val depositName: String,
            val rate: String,
            val allSavingsButtonTitle: String?,
            val replenishButtonTitle: String?,
            val transferButtonTitle: String?
        )

        @Immutable
        data class AboutDepositModel(
            val aboutDepositTitle: String,
            @FloatRange val prolongationProgress: Float,
            val endDateTitle: String,
            val endDateDescription: String,
            val aboutItems: StableList<AboutItemModel>
        ) {

            @Immutable
            data class AboutItemModel(
                val title: String,
                val value: String,
            )

        }

        @Immutable
        data class DepositActionsModel(
            val actionsTitle: String,
            val actions: StableList<ActionModel>,
        ) {

            @Immutable
            data class ActionModel(
                val type: ActionTypeModel,
                val name: String,
                @DrawableRes val iconRes: Int
            )

            /**
             * CloseDeposit is the only value, so every ActionModel currently has that type.
             */
            enum class ActionTypeModel {
                CloseDeposit
            }

        }

    }

    /**
     * Carries no message or cause, so every failure maps to the same state.
     */
    data object Error : DepositDetailsState()

}
