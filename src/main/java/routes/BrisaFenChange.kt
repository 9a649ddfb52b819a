/*
 * Navigation route whose only argument is a BrisaFenChangeParams value, encoded and decoded with
 * kotlinx.serialization.
 */
package routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeParams
import ru.telvoro.cytelix.presentation.navigation.Route

/**
 * The encoded form is keyed by the fixed serial name below, not by this class's package path, so
 * moving or renaming the class does not change it.
 */
@Serializable
@SerialName("ru.telvoro.cytelix.presentation.navigation.Route.BrisaFenChange")
data class BrisaFenChange(
    val params: BrisaFenChangeParams,
) : Route
