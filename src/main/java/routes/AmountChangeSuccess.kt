/*
 * Navigation route carrying AmountChangeSuccessInitialParams, serialized under an explicit fully
 * qualified serial name.
 */
package routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeSuccessInitialParams
import ru.telvoro.cytelix.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.cytelix.presentation.navigation.Route.AmountChangeSuccess")
data class AmountChangeSuccess(val params: AmountChangeSuccessInitialParams) : Route
