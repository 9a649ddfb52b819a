/*
 * Lets the user switch between opening a debit and a credit card through a radio group whose check
 * listener is a CardTypeCheckListener holding this fragment. When the view is created, one radio
 * button is clicked in code to pick the starting card type, then an Opened_ProductMart event with
 * the entry point is sent. Arguments are read through delegates, and the entry point comes from
 * the debit key or, failing that, the credit key.
 */
package ru.telvoro.rmobile.fragment.productOpen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.e_2
import app.rmobile.arguments.CardTypeCheckListener
import databinding.FmtOpenCardFragmentManagerBinding
import delegates.fragmentArgument
import util.LazyFactory.lazyFast
import kotlin.text.StringsKt
import app.legacy.LayoutRes
import ru.telvoro.rmobile.fragment.RmFragment
import viewbinding.ViewBindingDefaults

class RmOpenCardSwitcher : RmFragment() {

    private val amplitudeActionsLazy = lazy { amplitudeActions }
    internal val productMartActionsLazy = lazy { productMartActions }
    internal val storefrontActionsLazy = lazy { storefrontActions }
    private val openDebitCard: Boolean? by fragmentArgument { arguments?.getBoolean("arg_open_debit_card") }
    private val debitCardGpc: String? by fragmentArgument { arguments?.getString("arg_debit_card_gpc") }
    private val debitCardLpc: String? by fragmentArgument { arguments?.getString("arg_debit_card_lpc") }
    /**
     * The credit key is read only when the debit entry point is null.
     */
    private val entryPoint: String? by lazyFast {
        arguments?.getString("arg_debit_card_entry_point")
            ?: arguments?.getString("arg_credit_card_entry_point")
    }

    private val binding by e_2.K(this, FmtOpenCardFragmentManagerBinding::bind, ViewBindingDefaults.emptyCallback)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutRes.fmt_open_card_fragment_manager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The listener is attached before the performClick calls below, so the starting selection
        // goes through it like a user tap.
        binding.radioGroupSwitchCard.setOnCheckedChangeListener(CardTypeCheckListener(this))

        // Reads the ids straight from arguments, so both null and empty strings count as missing.
        val debitCardIdsMissing = arguments?.getString("arg_debit_card_gpc").isNullOrEmpty() ||
            arguments?.getString("arg_debit_card_lpc").isNullOrEmpty()
        // Debit is chosen only when openDebitCard is not true and both ids are present:
        // openDebitCard = null, gpc = "a", lpc = "b" clicks debit, while openDebitCard = true or
        // an empty lpc clicks credit.
        if (openDebitCard != true && !debitCardIdsMissing) {
            binding.radioButtonOpenDebitCard.performClick()
        } else {
            binding.radioButtonOpenCreditCard.performClick()
        }

        // Storefront entry points are reported as organic traffic
        amplitudeActionsLazy.value.sendEvent("Opened_ProductMart", mapOf("entry_point" to entryPoint?.let {
            if (StringsKt.q(it, "storefront")) "ORGANIC" else it
        }))
    }
}
