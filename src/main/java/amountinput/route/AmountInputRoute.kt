/*
 * Serializable navigation route that carries amount-input parameters under a fixed serial type
 * name.
 */
package amountinput.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.zaldemex.presentation.model.amountinput.AmountInputParamsModel

@Serializable
@SerialName("ru.telvoro.zaldemex.presentation.navigation.Route.AmountInput")
internal data class AmountInputRoute(
    val params: AmountInputParamsModel
) {
    /**
     * Replaces the data-class default so the printed name reads AmountInput rather than
     * AmountInputRoute.
     */
    override fun toString(): String = "AmountInput(params=$params)"
}
