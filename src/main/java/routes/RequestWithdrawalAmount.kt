/*
 * Navigation route carrying a CyteLixUserModel and an AmountEntity held as amountLimit, encoded
 * and decoded with kotlinx.serialization.
 */
package routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.navigation.Route

/**
 * Property names become the encoded field names, so renaming cyteLixUserModel or amountLimit
 * changes the encoded form of this route.
 */
@Serializable
@SerialName("ru.telvoro.cytelix.presentation.navigation.Route.RequestWithdrawalAmount")
data class RequestWithdrawalAmount(
    val cyteLixUserModel: CyteLixUserModel,
    val amountLimit: AmountEntity
) : Route
