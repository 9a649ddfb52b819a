/*
 * Navigation route that opens the details of a cash-and-transfers button, carrying that button's
 * description.
 */
package app.navigation.routes5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.fenvero.domain.entity.CashAndTransfersEntity
import ru.telvoro.fenvero.presentation.navigation.Route

/**
 * The serial name fixes the encoded type name apart from this package, and Description must itself
 * be serializable.
 */
@Serializable
@SerialName("ru.telvoro.fenvero.presentation.navigation.Route.CashAndTransfersDetails")
data class CashAndTransfersDetails(
    val description: CashAndTransfersEntity.ButtonEntity.Description,
) : Route {
    /**
     * Shortened form without the package prefix.
     */
    override fun toString(): String = "CashAndTransfersDetails(description=$description)"
}
