/*
 * Navigation route carrying a user model and an amount, serialized under a fixed serial name.
 */
package routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.navigation.Route

/**
 * The serial name, not the Kotlin class name, identifies this type in encoded data.
 */
@Serializable
@SerialName("ru.telvoro.cytelix.presentation.navigation.Route.CancelProtection")
data class CancelProtectionRoute(
    val cyteLixUserModel: CyteLixUserModel,
    val amountEntity: AmountEntity,
) : Route {
    override fun toString(): String =
        "CancelProtection(cyteLixUserModel=$cyteLixUserModel, amountEntity=$amountEntity)"
}
