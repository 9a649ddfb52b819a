/*
 * Serializable navigation route that carries a user model and an amount limit, both required
 * constructor values.
 */
package routes

import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.navigation.Route

@Serializable
data class RequestWithdrawalAmountRoute(
    val cyteLixUserModel: CyteLixUserModel,
    val amountLimit: AmountEntity,
): Route {
    /**
     * Prints the short name RequestWithdrawalAmount rather than the class name, with both fields
     * in declaration order.
     */
    override fun toString(): String =
        "RequestWithdrawalAmount(cyteLixUserModel=$cyteLixUserModel, amountLimit=$amountLimit)"
}
