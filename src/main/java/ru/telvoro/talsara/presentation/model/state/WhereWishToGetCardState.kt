/*
 * Snapshot of the card-delivery address screen: the text field value, dropdown variants, the
 * chosen address entity (null if none), an optional error string resource, and separate loader
 * flags for the proceed and office-pickup buttons.
 */
package ru.telvoro.talsara.presentation.model.state

import androidx.annotation.StringRes
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.presentation.model.DropdownVariantModel

data class WhereWishToGetCardState(
    val isProceedButtonVisible: Boolean,
    @StringRes val errorRes: Int?,
    val isProceedButtonLoaderActive: Boolean,
    val variants: List<DropdownVariantModel>,
    val chosenEntity: FormAddressEntity?,
    val currentInput: TextFieldValue,
    val isPickUpFromOfficeButtonLoaderActive: Boolean
) : CoreViewState
