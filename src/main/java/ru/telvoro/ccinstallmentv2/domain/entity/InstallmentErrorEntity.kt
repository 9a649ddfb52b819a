/*
 * Pairs an error category with the screen content to show for it: an icon, a title, and optional
 * subtitle and action text, all serializable.
 */
package ru.telvoro.ccinstallmentv2.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

@Serializable
data class InstallmentErrorEntity(
    val type: ErrorMessageType,
    val value: ErrorBodyEntity,
) {

    @Serializable
    data class ErrorBodyEntity(
        val image: ViennaIconName,
        val title: String,
        val subtitle: String?,
        val actionText: String?,
    )

    /**
     * By default kotlinx.serialization writes these constants by name, so renaming one changes the
     * serialized value.
     */
    @Serializable
    enum class ErrorMessageType {
        MIN_LIMIT_ERROR,
        OWN_FUNDS_ERROR,
        SOURCE_NOT_FOUND_ERROR,
        DESTINATION_NOT_FOUND_ERROR,
    }
}
