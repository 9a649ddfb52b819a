/*
 * Navigation route carrying a CyteLixUserModel plus two AmountEntity values, oldAmount and
 * newAmount, as its serialized arguments.
 */
package routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.navigation.Route

/**
 * Changing this serial name changes the encoded type name, so values encoded under the old name no
 * longer decode to this class.
 */
@Serializable
@SerialName("ru.telvoro.cytelix.presentation.navigation.Route.BrisaFenChangeVerify")
data class BrisaFenChangeVerify(
    val cyteLixUserModel: CyteLixUserModel,
    val oldAmount: AmountEntity,
    val newAmount: AmountEntity
) : Route
