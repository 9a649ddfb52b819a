/*
 * Route destination that wraps a BottomSheetParams value, which must itself be serializable for
 * encoding.
 */
package app.screens7

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.privilege.presentation.model.BottomSheetParams
import ru.telvoro.privilege.presentation.navigation.Route

/**
 * The serial name is fixed to the Route-nested identifier.
 */
@Serializable
@SerialName("ru.telvoro.privilege.presentation.navigation.Route.DescriptionBottomSheet")
data class DescriptionBottomSheet(val params: BottomSheetParams) : Route
