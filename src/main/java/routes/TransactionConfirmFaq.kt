/*
 * Navigation route whose only argument is the groupType string.
 */
package routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.presentation.navigation.Route

/**
 * groupType is a plain String with no check here, so any value, including an empty one, is carried
 * as given.
 */
@Serializable
@SerialName("ru.telvoro.cytelix.presentation.navigation.Route.TransactionConfirmFaq")
data class TransactionConfirmFaq(
    val groupType: String,
) : Route
