/*
 * Three extension functions turn a chosen dropdown variant and its address entity into state
 * reducers for three address screens. Each returned lambda copies the old state, empties the
 * suggestion list, stores the entity as the selected address, and puts the variant's text into the
 * input with the cursor at its end. Callers pass the lambda to a state update, so nothing changes
 * until it is applied.
 */
package app.address

import androidx.compose.ui.text.input.TextFieldValue
import app.textrange.textRange
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.state.ChooseAddressState
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState
import ru.telvoro.talsara.presentation.model.state.WhereWishToGetCardState

/**
 * The input range starts and ends at the text length, so a collapsed cursor sits after the last
 * character; for "Main St 5" both ends are 9.
 */
internal fun DropdownVariantModel.updateAddressInput(
    entity: FormAddressEntity
): (ChooseAddressState) -> ChooseAddressState =
    { oldState ->
        oldState.copy(
            addresses = listOf(),
            address = entity,
            input = TextFieldValue(value, textRange(value.length, value.length))
        )
    }

/**
 * Same as the address selection, but also sets shouldExpand to true for the geo-area screen.
 */
internal fun DropdownVariantModel.updateGeoAreaInput(
    entity: FormAddressEntity
): (DeliveryGeoAreasState) -> DeliveryGeoAreasState {
    return { oldState ->
        oldState.copy(
            addresses = listOf(),
            address = entity,
            input = TextFieldValue(value, textRange(value.length, value.length)),
            shouldExpand = true
        )
    }
}

/**
 * Also sets isLoading to true, so the card-delivery state shows loading as soon as the address is
 * chosen.
 */
internal fun DropdownVariantModel.updateAddressInputCdp(
    entity: FormAddressEntity
): (WhereWishToGetCardState) -> WhereWishToGetCardState =
    { oldState ->
        oldState.copy(
            isLoading = true,
            addresses = listOf(),
            address = entity,
            input = TextFieldValue(value, textRange(value.length, value.length))
        )
    }
