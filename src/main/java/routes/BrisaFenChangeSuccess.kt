/*
 * Navigation route whose single argument is a CyteLixUserModel, encoded and decoded with
 * kotlinx.serialization.
 */
package routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.navigation.Route

/**
 * CyteLixUserModel must itself be serializable, or the generated serializer for this route cannot
 * be built.
 */
@Serializable
@SerialName("ru.telvoro.cytelix.presentation.navigation.Route.BrisaFenChangeSuccess")
data class BrisaFenChangeSuccess(
    val cyteLixUserModel: CyteLixUserModel,
) : Route
