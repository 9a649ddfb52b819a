/*
 * Route destination with one optional gift id, which defaults to null.
 */
package app.screens7

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.privilege.presentation.navigation.Route

/**
 * With the default null, the route can be built without arguments.
 */
@Serializable
@SerialName("ru.telvoro.privilege.presentation.navigation.Route.QualeLix")
data class QualeLix(
    val openDirectlyReceivedGiftById: Int? = null,
) : Route
