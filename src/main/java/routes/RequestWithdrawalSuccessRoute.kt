/*
 * Navigation route to the withdrawal-request success screen, carrying only the user model.
 */
package routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.navigation.Route

/**
 * Changing this serial name stops earlier encoded data from resolving to this type.
 */
@Serializable
@SerialName("ru.telvoro.cytelix.presentation.navigation.Route.RequestWithdrawalSuccess")
data class RequestWithdrawalSuccessRoute(
    val cyteLixUserModel: CyteLixUserModel,
) : Route {
    override fun toString(): String = "RequestWithdrawalSuccess(cyteLixUserModel=$cyteLixUserModel)"
}
