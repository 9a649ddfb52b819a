/*
 * A StatusOrderViewEvent value pairing an optional id with an optional StatusModel.FooterButton,
 * compared by value.
 */
package carddelivery.events

import ru.telvoro.carddeliverytracking.presentation.event.StatusOrderViewEvent
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel

data class StatusFooterButtonClick(
    val id: Long?,
    val buttonModel: StatusModel.FooterButton?
) : StatusOrderViewEvent
