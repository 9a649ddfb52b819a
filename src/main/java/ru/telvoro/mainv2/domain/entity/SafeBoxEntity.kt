/*
 * Describes one safe box rental: an id, display texts, the rental status, a favourite flag and the
 * prolongation details.
 */
package ru.telvoro.mainv2.domain.entity

data class SafeBoxEntity(
    val id: Int,
    val title: String,
    val statusDescription: String,
    val clientNotification: String?, // Текст для клиента
    val status: StatusEntity,
    val isFavourite: Boolean,
    val prolongation: Prolongation,
) {
    /**
     * The title and message are nullable, so the button state can be given without any texts.
     */
    data class Prolongation(
        val buttonEnabled: Boolean,
        val title: String?,
        val message: String?
    )

    enum class StatusEntity {
        // Аренда активна
        ACTIVE,
        EXPIRED,
    }

}
