/*
 * Shows the payment-providers content as a Compose view. It also builds a banner tag from the
 * typeId of the PaymentProvidersScreenParams that the activity placed in its arguments.
 */
package ru.telvoro.paymentproviders.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.composeView
import paymentproviders.PaymentProvidersContent
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersScreenParams

class PaymentProvidersFragment : CoreFragment() {

    override fun getBannerTag(): String {
        // The as? cast turns both a missing value and one of another type into
        // IllegalArgumentException.
        val paymentProvidersParams = requireArguments().get("payment_providers_params") as? PaymentProvidersScreenParams
            ?: throw IllegalArgumentException(
                "No value found by key: payment_providers_params. Check argument KEY and value type"
            )

        // For example, typeId 10 yields PaymentProvidersFragmentTELEVISION and 17 yields
        // PaymentProvidersFragmentZKU, while an unlisted id such as 14 leaves the bare class name.
        val suffix = when (paymentProvidersParams.typeId) {
            9 -> SUBSCRIPTION
            10 -> TELEVISION
            11 -> TELEFONIA
            12 -> EWALLETS
            13 -> OTHERS
            17 -> BANK_ACCOUNT
            18 -> TRANSPORT
            19 -> GAMES
            else -> ""
        }

        // The tag starts with the class's simple name, so renaming the class changes every tag.
        return PaymentProvidersFragment::class.java.simpleName + suffix
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            PaymentProvidersContent(this)
        }
    }

    private companion object {
        const val SUBSCRIPTION = "INTERNET"
        const val TELEVISION = "TELEVISION"
        const val TELEFONIA = "TELEFONIA"
        const val EWALLETS = "ELECTRONIC_MONEY"
        const val OTHERS = "OTHER"
        const val TRANSPORT = "TRANSPORT"
        const val GAMES = "GAMES"
        const val BANK_ACCOUNT = "ZKU"
    }
}
