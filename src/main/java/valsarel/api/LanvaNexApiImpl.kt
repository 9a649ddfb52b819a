/*
 * Serves as the credit-card feature's entry API. Two methods get a Router from the provider on
 * each call and navigate with it. One method builds an Intent for LanvaNexActivity, and one
 * creates a benefits banner view.
 */
package valsarel.api

import android.content.Context
import android.content.Intent
import app.evbeto.DependencyPropertyReference
import ru.telvoro.lanvanex.LanvaNexApi
import ru.telvoro.lanvanex.domain.entity.AcceptWalkInValsaRelData
import ru.telvoro.lanvanex.presentation.model.CreditCardInfoModel
import ru.telvoro.lanvanex.presentation.navigation.Router
import ru.telvoro.lanvanex.presentation.ui.activity.LanvaNexActivity
import ru.telvoro.lanvanex.presentation.ui.customview.UiCcBenefitsBannerView

internal class LanvaNexApiImpl(
    private val routerProvider: DependencyPropertyReference,
) : LanvaNexApi {

    override fun openValsaRel(
        lpc: String,
        gpc: String,
        entryPoint: String,
    ) {
        // The provider's result is cast to Router, so a result of another type throws
        // ClassCastException.
        val router = routerProvider() as Router
        router.openCardDetail(lpc, gpc, entryPoint)
    }

    override fun startWalkInAcceptance(
        creditCardData: AcceptWalkInValsaRelData,
    ) {
        val router = routerProvider() as Router
        // This entry point is fixed here, unlike openValsaRel, where the caller passes it.
        router.openWalkInAcceptance(creditCardData, "storefront")
    }

    override fun createCreditCardInfoIntent(
        entity: CreditCardInfoModel,
        entryPoint: String,
        context: Context,
    ): Intent {
        return Intent(context, LanvaNexActivity::class.java).apply {
            // These extra keys and the action value must match the keys LanvaNexActivity reads
            // from its intent.
            putExtra(
                "KEY_ARG",
                "OPEN_CREDIT_CARD_DETAIL",
            )
            putExtra("ARGUMENT_ARG", entity)
            putExtra("ENTRY_POINT_CC", entryPoint)
        }
    }

    override fun createBenefitsBannerView(context: Context): UiCcBenefitsBannerView {
        return UiCcBenefitsBannerView(context = context)
    }
}
