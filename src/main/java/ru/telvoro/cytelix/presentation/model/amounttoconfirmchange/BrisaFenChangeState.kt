package ru.telvoro.cytelix.presentation.model.amounttoconfirmchange

import q4.w_2
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Only title, tipText and amountLabel lack defaults; helperText defaults to null.
 */
internal data class BrisaFenChangeState(
    val title: String,
    val tipText: String,
    val amountLabel: String,
    val amount: w_2 = w_2(7, 0L, null),
    val helperText: String? = null,
    val hasEraseTrailingIcon: Boolean = false,
) : CoreViewState
