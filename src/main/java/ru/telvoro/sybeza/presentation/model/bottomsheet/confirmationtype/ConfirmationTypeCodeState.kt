/*
 * View state holding the current confirmation type choice.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.confirmationtype

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.domain.entity.ConfirmationTypeCode

data class ConfirmationTypeCodeState(
    val selectedConfirmationTypeCode: ConfirmationTypeCode? = null,
): CoreViewState
