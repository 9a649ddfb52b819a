/*
 * Swaps the form inside the switcher's card container when a radio button is checked. Credit shows
 * a storefront fragment or a credit form, and debit shows a debit form. Each form gets gpc, lpc
 * and the entry point under keys for its card type. Any other checked id changes nothing.
 */
package app.rmobile.arguments

import android.widget.RadioGroup
import androidx.core.os.bundleOf
import ru.telvoro.rmobile.R
import ru.telvoro.rmobile.fragment.productOpen.RmOpenCard
import ru.telvoro.rmobile.fragment.productOpen.RmOpenCardCredit
import ru.telvoro.rmobile.fragment.productOpen.RmOpenCardSwitcher

class CardTypeCheckListener(
    private val boss: RmOpenCardSwitcher,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Inside this block, gpc, lpc, the lazies and childFragmentManager come from the switcher,
        // so the forms are nested in its child fragment manager.
        with(boss) {
            when (checkedId) {
                R.id.rbCardCredit -> {
                    // The storefront replaces the credit card form when the config enables it
                    val belneRixFragment = if (storefrontActionsLazy.value.isRenbeVelEnabled()) {
                        productMartActionsLazy.value.createStorefrontFragment()
                    } else {
                        RmOpenCardCredit().also {
                            it.arguments = bundleOf(
                                "arg_credit_card_gpc" to gpc,
                                "arg_credit_card_lpc" to lpc,
                                "arg_credit_card_entry_point" to entryPointLazy.value
                            )
                        }
                    }
                    // replace drops whatever the container held, so switching buttons leaves only
                    // the latest form. commit applies the change asynchronously.
                    childFragmentManager
                        .beginTransaction()
                        .replace(R.id.cardFragmentContainer, belneRixFragment)
                        .commit()
                }
                R.id.rbCardDebit -> {
                    val child = RmOpenCard().also {
                        it.arguments = bundleOf(
                            "arg_debit_card_gpc" to gpc,
                            "arg_debit_card_lpc" to lpc,
                            "arg_debit_card_entry_point" to entryPointLazy.value
                        )
                    }
                    childFragmentManager
                        .beginTransaction()
                        .replace(R.id.cardFragmentContainer, child)
                        .commit()
                }
            }
        }
    }
}
