package ru.telvoro.rcapitalcommon.domain.entity.operations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The operation a stage chain runs for, by product: fund, IIA or trust management. */
sealed interface OperationType : Parcelable {

    sealed interface Fund : OperationType {
        /** True when the fund lets this operation go on while its funds are suspended. */
        val ignoreFundSuspension: Boolean

        @Parcelize
        data class Refill(override val ignoreFundSuspension: Boolean) : Fund

        @Parcelize
        data class Exchange(override val ignoreFundSuspension: Boolean) : Fund

        @Parcelize
        data class Redeem(override val ignoreFundSuspension: Boolean) : Fund
    }

    sealed interface Iia : OperationType {
        @Parcelize
        data object Open : Iia

        @Parcelize
        data object Close : Iia

        @Parcelize
        data object Refill : Iia
    }

    sealed interface Tm : OperationType {
        @Parcelize
        data object Open : Tm

        @Parcelize
        data object Refill : Tm

        @Parcelize
        data object Withdraw : Tm

        @Parcelize
        data object Dissolve : Tm
    }
}
