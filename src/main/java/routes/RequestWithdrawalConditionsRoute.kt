package routes

import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.navigation.Route

@Serializable
data class RequestWithdrawalConditionsRoute(
    val cyteLixUserModel: CyteLixUserModel,
    val amount: AmountEntity,
    ) : Route {

    /**
     * The text drops the Route suffix and lists both fields, for example
     * RequestWithdrawalConditions(cyteLixUserModel=…, amount=…).
     */
    override fun toString(): String =
        "RequestWithdrawalConditions(cyteLixUserModel=" + cyteLixUserModel + ", amount=" + amount + ")"
}
