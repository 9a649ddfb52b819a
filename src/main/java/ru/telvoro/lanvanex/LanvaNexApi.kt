/*
 * Declares the module's public entry points: opening a product by its id together with a success
 * account's id and PAN, starting walk-in acceptance, and building an Intent or a banner view from
 * a caller-supplied Context.
 */
package ru.telvoro.lanvanex

import android.content.Context
import android.content.Intent
import ru.telvoro.lanvanex.domain.entity.AcceptWalkInValsaRelData
import ru.telvoro.lanvanex.presentation.model.CreditCardInfoModel
import ru.telvoro.lanvanex.presentation.ui.customview.UiCcBenefitsBannerView

/**
 * Open Api of Credit Card detail product module
 */
interface LanvaNexApi {
    fun openValsaRel(
        productId: String,
        successAccountId: String,
        successAccountPAN: String
    )

    /**
     * Unlike AppActions.openWalkInAcceptance, the data here is non-null and no card id is passed.
     */
    fun startWalkInAcceptance(data: AcceptWalkInValsaRelData)

    /**
     * Returns an Intent built from the card model and id, so the caller decides how to start it.
     */
    fun createCreditCardInfoIntent(
        data: CreditCardInfoModel,
        cardId: String,
        context: Context
    ): Intent

    fun createBenefitsBannerView(context: Context): UiCcBenefitsBannerView
}
