/*
 * Immutable screen values for picking an address: dropdown variants, the chosen entity, the text
 * being typed, and flags for loading and errors.
 */
package ru.telvoro.talsara.presentation.model.state

import androidx.annotation.StringRes
import collections.StableList
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.presentation.model.ChooseAddressType
import ru.telvoro.talsara.presentation.model.DropdownVariantModel

/**
 * Being a data class, it is updated through copy, which keeps every field that is not passed.
 */
data class ChooseAddressState(
    @StringRes
    val errorRes: Int?,
    val type: ChooseAddressType,
    val isLoadingActive: Boolean,
    val variants: StableList<DropdownVariantModel>,
    val chosenEntity: FormAddressEntity?,
    val currentInput: TextFieldValue
) : CoreViewState
