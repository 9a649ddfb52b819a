/*
 * Defines the item kinds a DelegateAdapter list can render: a wrapper around one FnsEntity, plus
 * stateless empty and error markers.
 */
package ru.telvoro.garlavex.presentation.model

import ru.telvoro.garlavex.domain.entity.FnsEntity
import ru.telvoro.compositeadapter.DelegateAdapter

sealed class AccrualsForFnsStatesModel : DelegateAdapter.ItemType {
    data class AccrualsFnsModel(val fnsEntity: FnsEntity) : AccrualsForFnsStatesModel()
    object EmptyModel : AccrualsForFnsStatesModel()
    object ErrorModel : AccrualsForFnsStatesModel()
}
