/*
 * Shows the credit-card order window: onCreateView reads ids and entry point from arguments, gets
 * the view and a refresh callback from galveViaActions.loadProducts, and sends two analytics
 * events each time the view is created. onStart calls the stored refresh callback, so it depends
 * on onCreateView having already run.
 */
package ru.telvoro.rmobile.fragment.productOpen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.text.StringsKt
import ru.telvoro.rmobile.fragment.RmFragment

class RmOpenCardCredit : RmFragment() {

    private val galveViaActionsLazy = lazy { galveViaActions }
    private val amplitudeActionsLazy = lazy { amplitudeActions }

    /**
     * Set in onCreateView; if onStart ran before it, invoking it would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var refreshCardListFunction: () -> Unit
    var creditCardGpc: String? = null
    var creditCardLpc: String? = null
    var creditCardEntryPoint: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        creditCardGpc = arguments?.getString("arg_credit_card_gpc")
        creditCardLpc = arguments?.getString("arg_credit_card_lpc")
        creditCardEntryPoint = arguments?.getString("arg_credit_card_entry_point")
        // The result is destructured: the first part is the view this method returns, the second
        // is the refresh callback kept for onStart.
        val (view, refreshCard) = galveViaActionsLazy.value.loadProducts(inflater.context, creditCardGpc, creditCardLpc, creditCardEntryPoint)
        refreshCardListFunction = refreshCard
        amplitudeActionsLazy.value.sendEvent("CC_Storefront", emptyMap())

        val openedCardOrderWindow = "Opened_CardOrderWindow"
        // Storefront entry points are reported as organic traffic
        val entryPointMap = mapOf("entry_point" to creditCardEntryPoint?.let {
            // A null entry point stays null, so the event then carries entry_point mapped to null;
            // any other value is either replaced or sent unchanged.
            if (StringsKt.q(it, "storefront")) "ORGANIC" else it
        })
        amplitudeActionsLazy.value.sendEvent(openedCardOrderWindow, entryPointMap)
        return view
    }

    override fun onStart() {
        super.onStart()
        refreshCardListFunction.invoke()
    }

}
