/*
 * Immutable value for one safe box: its display texts, active or expired status, favourite flag
 * and prolongation settings.
 */
package ru.telvoro.mainproductscache.domain.entity

data class SafeBoxEntity(
    val id: Int,
    val title: String,
    val statusDescription: String,
    val clientNotification: String?,
    val status: StatusEntity,
    val isFavourite: Boolean,
    val prolongation: Prolongation
) {
    enum class StatusEntity {
        ACTIVE,
        EXPIRED
    }

    /**
     * Controls the prolongation button; title and message are optional.
     */
    data class Prolongation(
        val buttonEnabled: Boolean,
        val title: String?,
        val message: String?
    )
}
