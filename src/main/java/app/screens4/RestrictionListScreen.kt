/*
 * Serializable route carrying a list of restrictions, identified when encoded by a fixed serial
 * name.
 */
package app.screens4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction

/**
 * The list is encoded element by element, so each restriction type must itself be serializable.
 */
@Serializable
@SerialName("ru.telvoro.zalvinix.presentation.ui.navigation.Route.RestrictionListScreen")
data class RestrictionListScreen(
    val params: ArrayList<BraviTroRestriction>,
)
