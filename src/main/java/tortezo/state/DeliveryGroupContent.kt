/*
 * Wraps a single DeliveryGroupModel as a DeliveryMethodsState, and toString prints it under the
 * label Content.
 */
package tortezo.state

import ru.telvoro.tortezo.presentation.model.DeliveryGroupModel
import ru.telvoro.tortezo.presentation.state.DeliveryMethodsState

data class DeliveryGroupContent(
    val group: DeliveryGroupModel
) : DeliveryMethodsState {

    override fun toString() = "Content(group=$group)"
}
