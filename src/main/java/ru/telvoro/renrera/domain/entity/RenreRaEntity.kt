/*
 * Serializable model of a product list, where each safe box has an active or expired status, a
 * favourite flag and prolongation details.
 */
package ru.telvoro.renrera.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class RenreRaEntity(val products: List<SafeBoxEntity>) {

    /**
     * Serialized by constant name, so renaming a constant changes the names expected in the data.
     */
    enum class StatusEntity {
        ACTIVE,
        EXPIRED
    }

    @Serializable
    data class SafeBoxEntity(
        val id: Int,
        val title: String,
        val subtitle: String,
        val notification: String?,
        val status: StatusEntity,
        val isFavourite: Boolean,
        val prolongation: Prolongation
    )

    @Serializable
    data class Prolongation(
        val title: String?,
        val buttonEnabled: Boolean,
        val message: String?
    )
}
