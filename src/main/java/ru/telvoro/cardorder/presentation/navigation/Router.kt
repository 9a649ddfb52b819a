/*
 * Declares the navigation actions of the card order flow, bound to a CardOrderActivity through
 * attachActivity. They cover the showcase, flow steps, confirmation, back and close, URLs and
 * in-app browser pages, and opening a debit product.
 */
package ru.telvoro.cardorder.presentation.navigation

import ru.telvoro.businessmodel.cardorder.DebitOpenProductEntity
import ru.telvoro.cardorder.domain.entity.CardOrderEntity
import ru.telvoro.cardorder.domain.entity.ShortAccount
import ru.telvoro.cardorder.presentation.ui.cardorder.activity.CardOrderActivity

interface Router {

    fun attachActivity(activity: CardOrderActivity)

    /**
     * resultUrl and resultFunction are nullable, so a showcase can open without a result target;
     * the callback receives a String result.
     */
    fun openShowcase(
        entryPoint: String,
        resultUrl: String?,
        gotoTariffs: Boolean,
        resultFunction: ((String) -> Unit)?
    )

    fun showStep(step: Int)

    /**
     * accountForTransfer is nullable, so confirmation can open without an account to transfer
     * from.
     */
    fun openConfirmation(cardOrderEntity: CardOrderEntity, accountForTransfer: ShortAccount?)

    fun goBack()

    fun close()

    fun openUrl(url: String)

    fun openBrowser(url: String, backHandlerUrl: String, title: String)

    fun openDebitProduct(productId: String, paymentId: String, productType: DebitOpenProductEntity)
}
