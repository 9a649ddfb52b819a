/*
 * Serializable navigation route carrying a loan request model, encoded under a fixed serial name
 * rather than this class's package.
 */
package app.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.mirovan.presentation.model.LoanRequestModel

@Serializable
@SerialName("ru.telvoro.mirovan.presentation.navigation.Route.WidgetStatus")
data class WidgetStatusRoute(
    val model: LoanRequestModel
) {
    override fun toString(): String = "WidgetStatus(model=$model)"
}
