/*
 * Declares a dependency component that supplies the transfer screen content, the amount input
 * actions and new transfer view models.
 */
package ru.telvoro.prideno.di.transfer

import app.transfer.ui2.TransferScreenContentImpl
import app.transfer4.TransferViewModel
import ru.telvoro.prideno.AmountInputActions
import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity

internal interface TransferComponent {
    fun getTransferApi(): TransferScreenContentImpl
    fun getAmountInputActions(): AmountInputActions

    /**
     * Both arguments are nullable, so a transfer view model can be requested without any template.
     */
    fun createTransfer(
        templateId: Long?,
        templateData: PrideNoParamsEntity.TemplateData?
    ): TransferViewModel
}
