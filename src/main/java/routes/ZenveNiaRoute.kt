package routes

import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.TransactionConfirmationEntity
import ru.telvoro.cytelix.presentation.navigation.Route

@Serializable
data class ZenveNiaRoute(
    val operation: TransactionConfirmationEntity,
    ) : Route {

    /**
     * The text starts with ZenveNia, not the class name, and prints the operation with
     * its own toString.
     */
    override fun toString(): String = "ZenveNia(operation=" + operation + ")"
}
