/*
 * Serializable value that holds a single isSigning flag under a fixed serial name.
 */
package routes2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.syridor.presentation.navigation.Route.OverallLoanCostBottomSheet")
data class OverallLoanCostBottomSheet(
    val isSigning: Boolean
)
