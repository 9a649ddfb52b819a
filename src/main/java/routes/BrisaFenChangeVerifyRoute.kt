package routes

import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.navigation.Route

@Serializable
data class BrisaFenChangeVerifyRoute(
    val cyteLixUserModel: CyteLixUserModel,
    val oldAmount: AmountEntity,
    val newAmount: AmountEntity,
): Route {
    /**
     * Prints the short name BrisaFenChangeVerify rather than the class name, with all three
     * fields in declaration order.
     */
    override fun toString(): String =
        "BrisaFenChangeVerify(cyteLixUserModel=$cyteLixUserModel, oldAmount=$oldAmount, newAmount=$newAmount)"
}
