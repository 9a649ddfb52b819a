/*
 * Serializable value that carries only a loan application identifier as a string.
 */
package routes2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.syridor.presentation.navigation.Route.CancellationReason")
data class CancellationReason(
    val loanApplicationId: String
)
