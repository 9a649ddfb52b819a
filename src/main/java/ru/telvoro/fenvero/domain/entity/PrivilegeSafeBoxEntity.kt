/*
 * Immutable serializable model of a privilege safe box, holding display texts, an optional
 * notification, a status, a favourite flag and nested prolongation details.
 */
package ru.telvoro.fenvero.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PrivilegeSafeBoxEntity(
    val id: Int,
    val title: String,
    val subtitle: String,
    val notification: String?,
    val status: StatusEntity,
    val isFavourite: Boolean,
    val prolongation: ProlongationEntity
) {

    @Serializable
    data class ProlongationEntity(
        val title: String?,
        val buttonEnabled: Boolean,
        val message: String?
    )

    /**
     * kotlinx.serialization encodes this enum by constant name, so renaming a constant changes
     * which serialized status strings are accepted.
     */
    enum class StatusEntity {
        ACTIVE, EXPIRED
    }

}
