/*
 * Serializable position record usable as an adapter list item; it prints as its name.
 */
package ru.telvoro.teldedex.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.compositeadapter.DelegateAdapter

@Serializable
data class PositionEntity(
    val id: String,
    val name: String,
    val isStub: Boolean = false
) : DelegateAdapter.ItemType {

    /**
     * Anything that renders this object through toString shows only the name.
     */
    override fun toString(): String = name

}
