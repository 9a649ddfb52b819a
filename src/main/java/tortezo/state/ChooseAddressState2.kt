/*
 * Immutable address-choosing screen state: the entered address text, suggestions, an optional
 * error string resource id, variants, the chosen entity (null until one is picked) and a button
 * loading flag.
 */
package tortezo.state

import app.collections.ItemList
import ru.telvoro.tortezo.domain.entity.FormAddressEntity
import ru.telvoro.core.mvvm.CoreViewState

data class ChooseAddressState2(
    val address: String,
    val suggestAddressList: List<*>,
    val errorStringId: Int?,
    val variants: ItemList,
    val chosenEntity: FormAddressEntity?,
    val isButtonLoading: Boolean
) : CoreViewState {

    /**
     * Prints under the label ChooseAddressState rather than the class's own name.
     */
    override fun toString() =
        "ChooseAddressState(address=$address, suggestAddressList=$suggestAddressList, " +
            "errorStringId=$errorStringId, variants=$variants, chosenEntity=$chosenEntity, " +
            "isButtonLoading=$isButtonLoading)"
}
