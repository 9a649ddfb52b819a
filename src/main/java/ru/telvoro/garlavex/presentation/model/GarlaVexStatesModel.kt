/*
 * Sealed set of item types for a composite delegate adapter list: singleton empty and error
 * markers, plus AccrualsModel rows that wrap one AccrualEntity or mark a PaidHeader.
 */
package ru.telvoro.garlavex.presentation.model

import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.compositeadapter.DelegateAdapter

sealed interface GarlaVexStatesModel : DelegateAdapter.ItemType {
    object EmptyModel : GarlaVexStatesModel
    object ErrorModel : GarlaVexStatesModel

    sealed interface AccrualsModel : GarlaVexStatesModel {
        data class Accrual(val accrualEntity: AccrualEntity) : AccrualsModel
        /**
         * Carries no data, so every PaidHeader item is one shared instance.
         */
        object PaidHeader : AccrualsModel

    }
}
