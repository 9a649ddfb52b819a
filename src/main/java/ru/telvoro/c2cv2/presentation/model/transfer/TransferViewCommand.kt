/*
 * Defines one-off commands sent to the transfer view, separate from its persistent state; only the
 * exchange-rate command carries data.
 */
package ru.telvoro.c2cv2.presentation.model.transfer

import ru.telvoro.c2cv2.domain.entity.exchangerate.ExchangeRateResultEntity
import ru.telvoro.core.mvvm.command.ViewCommand

internal sealed class TransferViewCommand : ViewCommand {
    /**
     * Carries the exchange rate to be shown.
     */
    data class ExchangeRateInfo(val exchangeRate: ExchangeRateResultEntity.ExchangeRate) : TransferViewCommand()
    object AmountError : TransferViewCommand()
    object InvalidCardCombinationError : TransferViewCommand()
    object ShowHelperLoading : TransferViewCommand()
    object HideHelperLoading : TransferViewCommand()

}
