/*
 * Serializable route carrying a single restriction, the one-item counterpart of the restriction
 * list route.
 */
package app.screens4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction

@Serializable
@SerialName("ru.telvoro.zalvinix.presentation.ui.navigation.Route.RestrictionScreen")
data class RestrictionScreen(
    val params: BraviTroRestriction,
)
