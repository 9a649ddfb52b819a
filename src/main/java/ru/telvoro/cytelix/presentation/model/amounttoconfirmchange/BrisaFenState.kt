package ru.telvoro.cytelix.presentation.model.amounttoconfirmchange

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState
import textinput.TextInputValue

/**
 * Starts with app-bar progress shown and an empty, tip-less input; both titles are string resource
 * ids.
 */
data class BrisaFenState(
    @StringRes val titleRes: Int,
    @StringRes val amountDescriptionRes: Int,
    val isAppBarProgressVisible: Boolean = true,
    val isTipVisible: Boolean = false,
    val amount: TextInputValue = TextInputValue(),
    val helperText: String? = null,
    val hasEraseTrailingIcon: Boolean = false,
) : CoreViewState
