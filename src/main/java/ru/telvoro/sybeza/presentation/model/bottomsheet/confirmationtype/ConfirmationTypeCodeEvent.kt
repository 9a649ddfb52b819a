/*
 * View event carrying one picked confirmation type code; unlike the command, it holds no title.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.confirmationtype

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.entity.ConfirmationTypeCode

data class ConfirmationTypeCodeEvent(val confirmationTypeCode: ConfirmationTypeCode): CoreViewEvent
