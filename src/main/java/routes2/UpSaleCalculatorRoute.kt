/*
 * Serializable navigation route that carries calculator data and a loan entry point, encoded under
 * the fixed serial name given below rather than this class's own name.
 */
package routes2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.syridor.presentation.model.UpSaleConditionsCalculatorModel
import ru.telvoro.businessmodel.PersonalLoanEntryPoint

@Serializable
@SerialName("ru.telvoro.syridor.presentation.navigation.Route.UpSaleCalculator")
internal data class UpSaleCalculatorRoute(
    val data: UpSaleConditionsCalculatorModel,
    val entryPoint: PersonalLoanEntryPoint,
) {
    override fun toString(): String = "UpSaleCalculator(data=$data, entryPoint=$entryPoint)"
}
