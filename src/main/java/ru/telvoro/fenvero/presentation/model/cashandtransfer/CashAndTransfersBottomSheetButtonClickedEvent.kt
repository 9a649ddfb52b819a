/*
 * Carries the sheet button the user tapped; the view model's perform uses it to navigate and to
 * report the click.
 */
package ru.telvoro.fenvero.presentation.model.cashandtransfer

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.fenvero.domain.entity.CashAndTransfersEntity

data class CashAndTransfersBottomSheetButtonClickedEvent(
    val button: CashAndTransfersEntity.ButtonEntity.Description.Button,
) : CoreViewEvent
