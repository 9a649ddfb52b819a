/*
 * Writes a new TextFieldValue into one of nine screen states, chosen by kind. These cover address,
 * toll-road, delivery, email, card-address and amount inputs. The caller must pass the state type
 * that matches kind, or the cast throws ClassCastException. Some branches also derive a flag from
 * the text or clear an error.
 */
package accruals.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.accruals.presentation.model.AddAddressViewState
import ru.telvoro.accruals.presentation.model.TollRoadViewState
import ru.telvoro.talsara.presentation.model.state.ChooseAddressState
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState
import ru.telvoro.talsara.presentation.model.state.InputEmailState
import ru.telvoro.talsara.presentation.model.state.WhereWishToGetCardState
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeState
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenState
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalAmountState

internal class AddressStateUpdate(
    private val input: TextFieldValue,
    // Selects which screen state receives the new input value
    private val kind: Int,
) : (Any) -> Any {
    /**
     * Any kind outside 0 to 7, negatives included, falls to RequestWithdrawalAmountState.
     */
    override fun invoke(state: Any): Any = when (kind) {
        // hasText counts spaces as text, so an input of " " gives true.
        0 -> (state as AddAddressViewState).copy(
            input = input,
            hasText = input.text.isNotEmpty(),
        )

        // Continue needs a non-blank character, so " " keeps it disabled, unlike hasText above.
        1 -> (state as TollRoadViewState).copy(
            input = input,
            isContinueEnabled = input.text.isNotBlank(),
        )

        2 -> (state as ChooseAddressState).copy(searchInput = input)
        3 -> (state as DeliveryGeoAreasState).copy(searchInput = input)
        4 -> (state as InputEmailState).copy(emailInput = input)
        // Editing the address clears any error shown for the previous input.
        5 -> (state as WhereWishToGetCardState).copy(
            addressError = null,
            addressInput = input,
        )

        6 -> (state as BrisaFenChangeState).copy(amountInput = input)
        7 -> (state as BrisaFenState).copy(amountInput = input)
        else -> (state as RequestWithdrawalAmountState).copy(amountInput = input)
    }
}
