/*
 * Holds the view state of an address-choosing screen: typed text, an optional error, dropdown
 * suggestions, the chosen address entity and a loading flag.
 */
package ru.telvoro.alledex.presentation.model.state

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.alledex.domain.entity.FormAddressEntity
import ru.telvoro.alledex.presentation.model.DropdownVariantModel

@Immutable
data class ChooseAddressState(
    val address: String,
    val errorString: String?,
    val variants: StableList<DropdownVariantModel>,
    val chosenEntity: FormAddressEntity?,
    val isLoadingActive: Boolean,
) : CoreViewState {

    object Initial {

        /**
         * Initial() yields the blank starting state, with nothing chosen and no loading.
         */
        operator fun invoke() = ChooseAddressState(
            address = "",
            errorString = null,
            variants = StableList(emptyList()),
            chosenEntity = null,
            isLoadingActive = false,
        )

    }

}
