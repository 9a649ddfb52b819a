/*
 * Holds the view state of an amount entry screen, with the title and description as string
 * resource ids.
 */
package ru.telvoro.cytelix.presentation.model.amounttoconfirmchange

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * By default the app bar progress shows, the tip is hidden and the amount is empty with no helper
 * text or erase icon.
 */
data class BrisaFenState(
    @StringRes val titleRes: Int,
    @StringRes val amountDescriptionRes: Int,
    val isAppBarProgressVisible: Boolean = true,
    val isTipVisible: Boolean = false,
    val amount: TextFieldValue = TextFieldValue(),
    val helperText: String? = null,
    val hasEraseTrailingIcon: Boolean = false,
) : CoreViewState
