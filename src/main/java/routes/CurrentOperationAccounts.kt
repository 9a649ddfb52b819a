/*
 * Navigation route carrying an AmountLimitEntity, serialized under an explicit fully qualified
 * serial name.
 */
package routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.AmountLimitEntity
import ru.telvoro.cytelix.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.cytelix.presentation.navigation.Route.CurrentOperationAccounts")
data class CurrentOperationAccounts(val amountLimitEntity: AmountLimitEntity) : Route
